/*
 * Carries one patient's profile, which Gson deserializes and Android passes between components as
 * a Parcelable. Most fields are nullable strings, each written with a single writeString. The
 * nullable Int age and the gender enum are written behind a leading 0/1 presence flag, because a
 * Parcel has no null int and the enum is stored by its constant name. CREATOR must read exactly
 * the sequence writeToParcel emits, with each flag before its value.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReceptionPatientInfo(
    @SerializedName("faceUrl")
    var faceUrl: String? = null,
    @SerializedName("patientAge")
    var patientAge: Int? = null,
    @SerializedName("patientCardNumber")
    var patientCardNumber: String? = null,
    @SerializedName("patientGender")
    var patientGender: PatientGender? = null,
    @SerializedName("patientId")
    var patientId: String? = null,
    @SerializedName("patientIdNumber")
    var patientIdNumber: String? = null,
    @SerializedName("patientMobilePhone")
    var patientMobilePhone: String? = null,
    @SerializedName("patientName")
    var patientName: String? = null,
    @SerializedName("userId")
    var userId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceptionPatientInfo> {
            override fun createFromParcel(parcel: Parcel): ReceptionPatientInfo = ReceptionPatientInfo(
                faceUrl = parcel.readString(),
                patientAge = if (parcel.readInt() == 0) null else parcel.readInt(),
                patientCardNumber = parcel.readString(),
                patientGender = if (parcel.readInt() == 0) null else PatientGender.valueOf(parcel.readString()!!),
                patientId = parcel.readString(),
                patientIdNumber = parcel.readString(),
                patientMobilePhone = parcel.readString(),
                patientName = parcel.readString(),
                userId = parcel.readString()
            )


            override fun newArray(size: Int): Array<ReceptionPatientInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class PatientGender(val value: String) {
        @SerializedName(value = "FEMALE")
        fEMALE("FEMALE"),

        @SerializedName(value = "MALE")
        mALE("MALE"),

        @SerializedName(value = "UNKNOWN")
        uNKNOWN("UNKNOWN");
    }




    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faceUrl)
        if (patientAge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientAge!!)
        }
        parcel.writeString(patientCardNumber)
        if (patientGender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(patientGender!!.name)
        }
        parcel.writeString(patientId)
        parcel.writeString(patientIdNumber)
        parcel.writeString(patientMobilePhone)
        parcel.writeString(patientName)
        parcel.writeString(userId)
    }


}
