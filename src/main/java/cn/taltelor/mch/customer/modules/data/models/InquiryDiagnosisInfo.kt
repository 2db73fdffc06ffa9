/*
 * Holds an inquiry's chief complaint, diagnosis and medical advice text. Gson fills it from the
 * matching JSON keys, and it passes between Android components as a Parcelable. writeToParcel
 * writes the three strings in declaration order, and the Parcel constructor reads them in that
 * same order. CREATOR relies on this when it rebuilds an instance.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryDiagnosisInfo(
    @SerializedName("chiefComplaint")
    var chiefComplaint: String? = null,
    @SerializedName("diagnosis")
    var diagnosis: String? = null,
    @SerializedName("medicalAdvice")
    var medicalAdvice: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chiefComplaint)
        parcel.writeString(diagnosis)
        parcel.writeString(medicalAdvice)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryDiagnosisInfo> {
        override fun createFromParcel(parcel: Parcel): InquiryDiagnosisInfo {
            return InquiryDiagnosisInfo(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDiagnosisInfo?> {
            return arrayOfNulls(size)
        }
    }
}
