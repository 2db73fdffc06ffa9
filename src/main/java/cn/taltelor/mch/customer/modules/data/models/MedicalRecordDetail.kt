/*
 * Holds a medical record detail that Gson fills from JSON keys named in each SerializedName and
 * that Android passes between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a parcel is
 * read back position by position. Each nullable list or enum is preceded by an int flag, 1 for
 * present and 0 for null. Enums travel by constant name and are restored with valueOf.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 病历详情
 */
data class MedicalRecordDetail(
    @SerializedName("allergicHistory")
    var allergicHistory: String? = null,

    @SerializedName("chiefComplaint")
    var chiefComplaint: String? = null,

    @SerializedName("diagnosis")
    var diagnosis: List<IcdDictionary>? = null,

    @SerializedName("diagnosisType")
    var diagnosisType: DiagnosisType? = null,

    @SerializedName("medicalAdvice")
    var medicalAdvice: String? = null,

    @SerializedName("medicalRecordCode")
    var medicalRecordCode: String? = null,

    @SerializedName("medicalRecordCreateTime")
    var medicalRecordCreateTime: String? = null,

    @SerializedName("medicalRecordStatus")
    var medicalRecordStatus: MedicalRecordStatus? = null,

    @SerializedName("medicalServiceRecordId")
    var medicalServiceRecordId: String? = null,

    @SerializedName("pastHistory")
    var pastHistory: String? = null,

    @SerializedName("symptomDescription")
    var symptomDescription: String? = null,

    @SerializedName("tcmDiagnosis")
    var tcmDiagnosis: List<TcmDictionary>? = null,

    @SerializedName("tcmDifferentiation")
    var tcmDifferentiation: String? = null
) : Parcelable {
    /**
     * Gson matches the JSON text through SerializedName, while the parcel carries name
     * ("dEFINITE"), not value.
     */
    enum class DiagnosisType(val value: String) {
        @SerializedName("DEFINITE")
        dEFINITE("DEFINITE"),

        @SerializedName("SUSPECTED")
        sUSPECTED("SUSPECTED");
    }

    /**
     * Same split as DiagnosisType: Gson uses the annotated text, the parcel uses the constant
     * name.
     */
    enum class MedicalRecordStatus(val value: String) {
        @SerializedName("DRAFT")
        dRAFT("DRAFT"),

        @SerializedName("FILED")
        fILED("FILED");
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MedicalRecordDetail> {
            // Arguments follow the constructor order, which matches the write order; moving one
            // read shifts every field after it.
            override fun createFromParcel(parcel: Parcel) = MedicalRecordDetail(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size follows the presence flag; for example, flag 1 and size 2 are
                    // followed by two IcdDictionary records.
                    val size = parcel.readInt()
                    ArrayList<IcdDictionary>(size).apply {
                        repeat(size) { add(IcdDictionary.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                if (parcel.readInt() != 0) DiagnosisType.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) MedicalRecordStatus.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<TcmDictionary>(size).apply {
                        repeat(size) { add(TcmDictionary.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MedicalRecordDetail>(size)
        }
    }

    /**
     * 0 reports no file descriptors among the written values.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(allergicHistory)
        out.writeString(chiefComplaint)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after reading.
        diagnosis?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { dat -> dat.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        // On read, valueOf turns the name back into the constant and throws
        // IllegalArgumentException for a name it does not know.
        diagnosisType?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        out.writeString(medicalAdvice)
        out.writeString(medicalRecordCode)
        out.writeString(medicalRecordCreateTime)
        medicalRecordStatus?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        out.writeString(medicalServiceRecordId)
        out.writeString(pastHistory)
        out.writeString(symptomDescription)
        // Same flag, size and element layout as diagnosis, read back with TcmDictionary.CREATOR.
        tcmDiagnosis?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { dat -> dat.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        // Written last, so createFromParcel must also read it last.
        out.writeString(tcmDifferentiation)
    }
}
