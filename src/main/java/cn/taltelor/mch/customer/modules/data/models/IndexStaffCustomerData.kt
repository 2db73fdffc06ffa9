/*
 * Holds one staff member's profile fields, which Gson maps from JSON keys through SerializedName,
 * and copies them through an Android Parcel. writeToParcel and createFromParcel must visit the
 * seventeen fields in the same order, because Parcel data is read back by position. Each nullable
 * Long, Int, Boolean and Gender field is preceded by an int flag: 0 means null, and 1 means a
 * value follows. Strings are written directly, since Parcel strings carry null themselves. Gender
 * travels as its constant name.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IndexStaffCustomerData(
    @SerializedName("departmentId")
    var departmentId: Long? = null,
    @SerializedName("departmentName")
    var departmentName: String? = null,
    @SerializedName("gender")
    var gender: Gender? = null,
    @SerializedName("imageTextEnabled")
    var imageTextEnabled: Boolean? = null,
    @SerializedName("inquiryPrice")
    var inquiryPrice: String? = null,
    @SerializedName("inquiryTotalCount")
    var inquiryTotalCount: Int? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("portraitUrl")
    var portraitUrl: String? = null,
    @SerializedName("praiseCount")
    var praiseCount: Int? = null,
    @SerializedName("praiseRate")
    var praiseRate: String? = null,
    @SerializedName("skill")
    var skill: String? = null,
    @SerializedName("staffId")
    var staffId: String? = null,
    @SerializedName("staffName")
    var staffName: String? = null,
    @SerializedName("staffTitle")
    var staffTitle: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("videoEnabled")
    var videoEnabled: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: departmentId 42 writes 1 and then 42L, while null writes only 0, so the reader
        // must skip the long whenever it sees 0.
        departmentId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(departmentName)
        // This writes the constant name, such as "mALE", and not the value property, because the
        // reader rebuilds it with Gender.valueOf, which matches constant names only.
        gender?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: run { parcel.writeInt(0) }
        // A Boolean becomes a flag plus 1 or 0: true writes 1,1, false writes 1,0, and null writes
        // just 0.
        imageTextEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        parcel.writeString(inquiryPrice)
        inquiryTotalCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(organizationId)
        parcel.writeString(organizationName)
        parcel.writeString(portraitUrl)
        praiseCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(praiseRate)
        parcel.writeString(skill)
        parcel.writeString(staffId)
        parcel.writeString(staffName)
        parcel.writeString(staffTitle)
        parcel.writeString(userId)
        videoEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<IndexStaffCustomerData> {
        /**
         * The arguments follow constructor order, which is also the write order. Each flag read
         * decides whether the next value is read at all, so reordering any field shifts every read
         * after it.
         */
        override fun createFromParcel(parcel: Parcel): IndexStaffCustomerData {
            return IndexStaffCustomerData(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Gender.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<IndexStaffCustomerData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gson uses the SerializedName strings to match JSON text to these constants; value repeats
     * the same string for code that needs it.
     */
    enum class Gender(val value: String) {
        @SerializedName("FEMALE")
        fEMALE("FEMALE"),
        @SerializedName("MALE")
        mALE("MALE"),
        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN"),
    }
}
