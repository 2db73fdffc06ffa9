/*
 * Holds one patient's details, filled by Gson from the JSON keys in each SerializedName and passed
 * between Android components as a Parcelable. Fields are written and read back in one fixed order,
 * so writeToParcel and CREATOR.createFromParcel must change together. Nullable strings use
 * Parcel's built-in null support, whereas the nullable age and gender are each written as a 0/1
 * flag followed by the value only when it is present.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryPatientInfo(
    @SerializedName("faceUrl") var faceUrl: String? = null,
    @SerializedName("patientAge") var patientAge: Int? = null,
    @SerializedName("patientGender") var patientGender: PatientGender? = null,
    @SerializedName("patientId") var patientId: String? = null,
    @SerializedName("patientIdNumber") var patientIdNumber: String? = null,
    @SerializedName("patientImUserId") var patientImUserId: String? = null,
    @SerializedName("patientMobilePhone") var patientMobilePhone: String? = null,
    @SerializedName("patientName") var patientName: String? = null,
    @SerializedName("patientUserId") var patientUserId: String? = null
) : Parcelable {
    /**
     * Gson maps JSON "FEMALE" to fEMALE through SerializedName, while the parcel stores name
     * ("fEMALE"), so renaming a constant changes what is written.
     */
    enum class PatientGender(val value: String) { @SerializedName("FEMALE") fEMALE("FEMALE"), @SerializedName("MALE") mALE("MALE"), @SerializedName("UNKNOWN") uNKNOWN("UNKNOWN"); }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(faceUrl)
        // Nullable values are preceded by a 0/1 presence flag
        val patientAge = this.patientAge
        // Without the flag, a null age could not be told apart from a real number such as 0.
        if (patientAge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(patientAge)
        }

        val patientGender = this.patientGender
        if (patientGender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written by name so that PatientGender.valueOf can restore the same constant.
            out.writeString(patientGender.name)
        }

        out.writeString(patientId)
        out.writeString(patientIdNumber)
        out.writeString(patientImUserId)
        out.writeString(patientMobilePhone)
        out.writeString(patientName)
        out.writeString(patientUserId)
    }

    companion object CREATOR : Parcelable.Creator<InquiryPatientInfo> {
        override fun createFromParcel(parcel: Parcel): InquiryPatientInfo {
            // Arguments are read left to right in write order. For a present age of 30, the parcel
            // holds 1 then 30; for a null age, it holds only 0, and the next int is the gender
            // flag.
            return InquiryPatientInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PatientGender.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Only allocates the array, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<InquiryPatientInfo?> {
            return arrayOfNulls(size)
        }
    }
}
