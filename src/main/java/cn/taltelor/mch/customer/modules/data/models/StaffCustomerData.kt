/*
 * Holds one staff member's profile as a plain model that Gson fills from JSON by the serialized
 * names and that Android can pass between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so a field added or moved in one must be
 * matched in the other. Nullable Int, Boolean and Gender fields are stored behind a presence flag,
 * while strings are written directly.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * any JSON key missing from a response stays null.
 */
data class StaffCustomerData(

        @field:SerializedName("departmentId")
        var departmentId: String? = null,

        @field:SerializedName("departmentName")
        var departmentName: String? = null,

        @field:SerializedName("fansCount")
        var fansCount: Int? = null,

        @field:SerializedName("followStatus")
        var followStatus: Boolean? = null,

        /**
         * 1、FEMALE
         * 2、MALE
         * 3、UNKNOWN
         */
        @field:SerializedName("gender")
        var gender: Gender? = null,

        @field:SerializedName("inquiryPrice")
        var inquiryPrice: String? = null,

        @field:SerializedName("inquiryTotalCount")
        var inquiryTotalCount: Int? = null,

        @field:SerializedName("intro")
        var intro: String? = null,

        @field:SerializedName("organizationGrade")
        var organizationGrade: String? = null,

        @field:SerializedName("organizationId")
        var organizationId: String? = null,

        @field:SerializedName("organizationName")
        var organizationName: String? = null,

        @field:SerializedName("portraitUrl")
        var portraitUrl: String? = null,

        @field:SerializedName("praiseCount")
        var praiseCount: Int? = null,

        @field:SerializedName("skill")
        var skill: String? = null,

        @field:SerializedName("sortNo")
        var sortNo: Int? = null,

        @field:SerializedName("staffId")
        var staffId: String? = null,

        @field:SerializedName("staffName")
        var staffName: String? = null,

        @field:SerializedName("staffTitle")
        var staffTitle: String? = null
) : Parcelable {

    // Gson matches JSON text such as "MALE" to a constant through each SerializedName, while value
    // holds that same text for code that needs the string.
    enum class Gender(val value: String) {

        @SerializedName("FEMALE")
        fEMALE("FEMALE"),

        @SerializedName("MALE")
        mALE("MALE"),

        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN");
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        // A leading flag of 0 stands for null and nothing follows it; otherwise 1 is followed by
        // the number, so fansCount = 12 writes 1 then 12.
        if (fansCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fansCount?.let { parcel.writeInt(it) }
        }
        if (followStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as an int, so true goes out as 1 then 1, and the reader turns
            // any non-zero value back into true.
            parcel.writeInt(if (followStatus == true) 1 else 0)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's Kotlin name is written here, such as fEMALE rather than its value
            // FEMALE, because Gender.valueOf on the read side only accepts that name.
            parcel.writeString(gender?.name)
        }
        parcel.writeString(inquiryPrice)
        if (inquiryTotalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inquiryTotalCount?.let { parcel.writeInt(it) }
        }
        parcel.writeString(intro)
        parcel.writeString(organizationGrade)
        parcel.writeString(organizationId)
        parcel.writeString(organizationName)
        parcel.writeString(portraitUrl)
        if (praiseCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            praiseCount?.let { parcel.writeInt(it) }
        }
        parcel.writeString(skill)
        if (sortNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sortNo?.let { parcel.writeInt(it) }
        }
        parcel.writeString(staffId)
        parcel.writeString(staffName)
        parcel.writeString(staffTitle)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Android finds the static CREATOR field it looks for
    // when it recreates the object from a parcel.
    companion object CREATOR : Parcelable.Creator<StaffCustomerData> {
        override fun createFromParcel(parcel: Parcel): StaffCustomerData {
            // Arguments are read in the same order writeToParcel wrote them, so each flag-guarded
            // read sits in the position of its field; a single mismatch would shift every later
            // read.
            return StaffCustomerData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Supplies a null-filled array when Android unparcels an array of these objects.
         */
        override fun newArray(size: Int): Array<StaffCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
