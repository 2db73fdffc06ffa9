/*
 * Bundles a patient's id, a symptom text and the ids of uploaded images for a pre-diagnosis
 * request. Field names match Gson's JSON keys, and the parcel holds the list, then the two
 * strings.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreDiagnosisInfo(
        @SerializedName("imageUploadIds")
        var imageUploadIds: List<String>? = null,
        @SerializedName("patientId")
        var patientId: String? = null,
        @SerializedName("symptomDescription")
        var symptomDescription: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list as a -1 length, and createStringArrayList turns that
        // back into null rather than an empty list, so absence survives the round trip.
        dest.writeStringList(imageUploadIds)
        dest.writeString(patientId)
        dest.writeString(symptomDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreDiagnosisInfo> = object : Parcelable.Creator<PreDiagnosisInfo> {
            override fun createFromParcel(source: Parcel): PreDiagnosisInfo =
                    PreDiagnosisInfo(
                            source.createStringArrayList(),
                            source.readString(),
                            source.readString()
                    )

            override fun newArray(size: Int): Array<PreDiagnosisInfo?> = arrayOfNulls(size)
        }
    }
}
