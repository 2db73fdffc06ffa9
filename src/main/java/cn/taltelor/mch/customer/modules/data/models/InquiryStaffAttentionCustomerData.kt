/*
 * Holds one staff entry that Gson fills from JSON through the SerializedName keys, and lets that
 * entry be passed between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back positionally in that same order.
 * Nullable non-string fields are preceded by a 0/1 presence flag, so any added, removed or
 * reordered field must be changed in both methods at once.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryStaffAttentionCustomerData(
    @SerializedName("departmentId")
    var departmentId: String? = null,
    @SerializedName("departmentName")
    var departmentName: String? = null,
    @SerializedName("gender")
    var gender: Gender? = null,
    @SerializedName("inquiryCount")
    var inquiryCount: Int? = null,
    @SerializedName("intro")
    var intro: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("portraitUrl")
    var portraitUrl: String? = null,
    @SerializedName("skill")
    var skill: String? = null,
    @SerializedName("staffId")
    var staffId: String? = null,
    @SerializedName("staffName")
    var staffName: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        // Gender is stored as a flag followed by the enum constant's name rather than its value
        // property, because the reader rebuilds it with Gender.valueOf.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender!!.name)
        }
        // A flag is needed because a null Int has no writeInt form; inquiryCount = 5 writes 1 then
        // 5, while null writes only 0.
        if (inquiryCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inquiryCount!!)
        }
        parcel.writeString(intro)
        parcel.writeString(organizationId)
        parcel.writeString(organizationName)
        parcel.writeString(portraitUrl)
        parcel.writeString(skill)
        parcel.writeString(staffId)
        parcel.writeString(staffName)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Gender(val value: String) {
        /**
         * Gson matches the JSON text "FEMALE" through this annotation, so the lower-case-first
         * Kotlin constant names do not have to match the JSON.
         */
        @SerializedName("FEMALE")
        fEMALE("FEMALE"),
        @SerializedName("MALE")
        mALE("MALE"),
        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN"),
    }

    companion object CREATOR : Parcelable.Creator<InquiryStaffAttentionCustomerData> {
        override fun createFromParcel(parcel: Parcel): InquiryStaffAttentionCustomerData {
            // Arguments are evaluated left to right, so each presence flag is read before its
            // value, mirroring writeToParcel; a flag of 0 skips the value read entirely.
            return InquiryStaffAttentionCustomerData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Called by the framework to allocate arrays that it then fills with createFromParcel
         * results.
         */
        override fun newArray(size: Int): Array<InquiryStaffAttentionCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
