/*
 * Holds a diagnosis, a medical record code and the record's creation time. Gson maps them from
 * JSON, and Parcelable passes them between Android components. The timestamp is parceled through
 * Java serialization rather than as a string.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

data class PrescriptionMedicalRecord(
    @SerializedName("diagnosis") var diagnosis: String? = null,
    @SerializedName("medicalRecordCode") var medicalRecordCode: String? = null,
    @SerializedName("medicalRecordCreateTime") var medicalRecordCreateTime: OffsetDateTime? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(diagnosis)
        out.writeString(medicalRecordCode)
        // Because it is written as a Serializable, the time keeps its offset as well as its
        // instant when it is read back.
        out.writeSerializable(medicalRecordCreateTime)
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionMedicalRecord> {
        override fun createFromParcel(parcel: Parcel): PrescriptionMedicalRecord {
            // Reads the two strings first, then the serialized time, matching the write order. The
            // time is cast back to OffsetDateTime, so a null written for a missing time comes back
            // as null.
            return PrescriptionMedicalRecord(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<PrescriptionMedicalRecord?> {
            return arrayOfNulls(size)
        }
    }
}
