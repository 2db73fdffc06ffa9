/*
 * Gson-mapped response describing a patient and a medical service record, made Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: isDefine, record id, gender, id number, phone, then name. The
 * Boolean and the enum are written as a presence flag followed by the value. The strings rely on
 * Parcel's own null handling instead.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfoDefineResponse(
    @SerializedName("isDefine")
    var isDefine: Boolean? = null,
    @SerializedName("medicalServiceRecordId")
    var medicalServiceRecordId: String? = null,
    @SerializedName("patientGender")
    var patientGender: PatientGender? = null,
    @SerializedName("patientIdNumber")
    var patientIdNumber: String? = null,
    @SerializedName("patientMobilePhone")
    var patientMobilePhone: String? = null,
    @SerializedName("patientName")
    var patientName: String? = null
) : Parcelable {
    // Nullable values are preceded by an int flag telling whether a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else PatientGender.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDefine == null) 0 else 1)
        isDefine?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(medicalServiceRecordId)
        parcel.writeInt(if (patientGender == null) 0 else 1)
        // The reader rebuilds the gender with valueOf on this name, so mALE is written as "mALE"
        // and not as its value "MALE".
        patientGender?.let { parcel.writeString(it.name) }
        parcel.writeString(patientIdNumber)
        parcel.writeString(patientMobilePhone)
        parcel.writeString(patientName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoDefineResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoDefineResponse {
            return UserInfoDefineResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoDefineResponse?> {
            return arrayOfNulls(size)
        }
    }

    enum class PatientGender(val value: String) {
        /**
         * Gson maps the JSON string FEMALE to this constant through the annotation, because the
         * constant's own name differs in case.
         */
        @SerializedName("FEMALE")
        fEMALE("FEMALE"),
        @SerializedName("MALE")
        mALE("MALE"),
        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN")
    }
}
