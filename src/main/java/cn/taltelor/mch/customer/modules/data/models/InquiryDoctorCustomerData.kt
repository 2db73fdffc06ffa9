/*
 * Holds one doctor's profile, filled by Gson from the JSON keys named in each SerializedName and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must stay in lockstep, because fields are read back in exactly the order they are written.
 * Adding, removing or reordering a property therefore means changing both. Strings rely on
 * Parcel's own null handling, while the nullable enum and Int each carry an explicit flag.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryDoctorCustomerData(
    @SerializedName("departmentId") var departmentId: String? = null,
    @SerializedName("departmentName") var departmentName: String? = null,
    @SerializedName("gender") var gender: Gender? = null,
    @SerializedName("inquiryCount") var inquiryCount: Int? = null,
    @SerializedName("intro") var intro: String? = null,
    @SerializedName("organizationId") var organizationId: String? = null,
    @SerializedName("organizationName") var organizationName: String? = null,
    @SerializedName("portraitUrl") var portraitUrl: String? = null,
    @SerializedName("skill") var skill: String? = null,
    @SerializedName("staffId") var staffId: String? = null,
    @SerializedName("staffName") var staffName: String? = null
) : Parcelable {
    /**
     * Gson picks a constant by its SerializedName, so JSON "MALE" becomes mALE, but the parcel
     * stores name ("mALE"), not value.
     */
    enum class Gender(val value: String) { @SerializedName("FEMALE") fEMALE("FEMALE"), @SerializedName("MALE") mALE("MALE"), @SerializedName("UNKNOWN") uNKNOWN("UNKNOWN"); }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(departmentId)
        out.writeString(departmentName)
        // Nullable values are preceded by a 0/1 presence flag
        val gender = this.gender
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored as the constant's name so that createFromParcel can rebuild it with
            // Gender.valueOf.
            out.writeString(gender.name)
        }

        val inquiryCount = this.inquiryCount
        if (inquiryCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inquiryCount)
        }

        out.writeString(intro)
        out.writeString(organizationId)
        out.writeString(organizationName)
        out.writeString(portraitUrl)
        out.writeString(skill)
        out.writeString(staffId)
        out.writeString(staffName)
    }

    companion object CREATOR : Parcelable.Creator<InquiryDoctorCustomerData> {
        override fun createFromParcel(parcel: Parcel): InquiryDoctorCustomerData {
            // Kotlin evaluates arguments left to right, so the parcel is consumed in write order.
            // For gender, the flag int comes first and the name string is read only when the flag
            // is 1. valueOf throws IllegalArgumentException for a name that no constant has.
            return InquiryDoctorCustomerData(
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

        override fun newArray(size: Int): Array<InquiryDoctorCustomerData?> {
            // Only allocates the array, and every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
