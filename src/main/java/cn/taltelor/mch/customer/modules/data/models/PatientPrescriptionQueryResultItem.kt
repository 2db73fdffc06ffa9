/*
 * Holds one prescription record from a patient prescription query and can travel between Android
 * components as a Parcel. Gson fills the nullable properties from JSON keys named in each
 * SerializedName annotation, and the two nested enums take their JSON strings the same way.
 * writeToParcel writes every property in a fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order. Nullable objects, enums and the item list are each preceded by an
 * int presence flag. Nested records are written and read through their own writeToParcel and
 * CREATOR.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Every property is nullable with a null default, so any JSON key may be absent and a no-argument
 * instance is possible.
 */
data class PatientPrescriptionQueryResultItem(
    @SerializedName("allowPatientPayment")
    var allowPatientPayment: Boolean? = null,
    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,
    @SerializedName("diagnosis")
    var diagnosis: List<String>? = null,
    @SerializedName("doctorStaff")
    var doctorStaff: ReceptionStaffInfo? = null,
    @SerializedName("medicalRecord")
    var medicalRecord: PrescriptionMedicalRecord? = null,
    @SerializedName("order")
    var order: PrescriptionDetailOrder? = null,
    @SerializedName("patientInfo")
    var patientInfo: ReceptionPatientInfo? = null,
    @SerializedName("pharmacyCode")
    var pharmacyCode: String? = null,
    @SerializedName("prescriptionCategory")
    var prescriptionCategory: PrescriptionCategory? = null,
    @SerializedName("prescriptionCategoryDesc")
    var prescriptionCategoryDesc: String? = null,
    @SerializedName("prescriptionCode")
    var prescriptionCode: String? = null,
    @SerializedName("prescriptionDetailItems")
    var prescriptionDetailItems: List<PrescriptionDetailItem>? = null,
    @SerializedName("prescriptionId")
    var prescriptionId: String? = null,
    @SerializedName("prescriptionStatus")
    var prescriptionStatus: PrescriptionStatus? = null,
    @SerializedName("prescriptionStatusDesc")
    var prescriptionStatusDesc: String? = null,
    @SerializedName("tcmDiagnosis")
    var tcmDiagnosis: List<String>? = null,
    @SerializedName("tcmDifferentiation")
    var tcmDifferentiation: String? = null,
    @SerializedName("tcmPrescriptionUsage")
    var tcmPrescriptionUsage: PrescriptionDetailUsage? = null,
    @SerializedName("tcmPrescriptionUsageInfo")
    var tcmPrescriptionUsageInfo: String? = null
) : Parcelable {
    // For Gson the SerializedName string is used, but the parcel code stores the Kotlin constant
    // name (for example cHINESEMEDICINE), not value.
    enum class PrescriptionCategory(val value: String) {
        @SerializedName("CHINESE_MEDICINE") cHINESEMEDICINE("CHINESE_MEDICINE"),
        @SerializedName("WESTERN_MEDICINE") wESTERNMEDICINE("WESTERN_MEDICINE")
    }

    // As with the category, parcelling round-trips the constant name through name and valueOf, so
    // renaming a constant changes the parcel format.
    enum class PrescriptionStatus(val value: String) {
        @SerializedName("INVALID") iNVALID("INVALID"),
        @SerializedName("PAID") pAID("PAID"),
        @SerializedName("TO_BE_PAY") tOBEPAY("TO_BE_PAY"),
        @SerializedName("TO_BE_REVIEWED") tOBEREVIEWED("TO_BE_REVIEWED"),
        @SerializedName("TO_BE_SIGN") tOBESIGN("TO_BE_SIGN")
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here is the parcel format. Any insert, removal or reorder must be mirrored in
    // createFromParcel, or every later field is read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (allowPatientPayment == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(if (allowPatientPayment!!) 1 else 0)
        }
        // writeSerializable accepts null, and OffsetDateTime is Serializable, so no presence flag
        // is needed here.
        parcel.writeSerializable(createTime)
        // writeStringList encodes a null list itself, so createStringArrayList gives back null
        // without a separate flag.
        parcel.writeStringList(diagnosis)
        if (doctorStaff == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            // Nested records write inline into the same parcel. Their CREATOR must consume exactly
            // what their writeToParcel wrote for the following fields to line up.
            doctorStaff!!.writeToParcel(parcel, flags)
        }
        if (medicalRecord == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            medicalRecord!!.writeToParcel(parcel, flags)
        }
        if (order == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            order!!.writeToParcel(parcel, flags)
        }
        if (patientInfo == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            patientInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(pharmacyCode)
        if (prescriptionCategory == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            // Stores the enum by constant name after a presence flag of 1.
            parcel.writeString(prescriptionCategory!!.name)
        }
        parcel.writeString(prescriptionCategoryDesc)
        parcel.writeString(prescriptionCode)
        // Layout is flag, count, then each item in order. For two items that is 1, 2, item, item.
        // An empty list writes 1 then 0, which is distinct from null, which writes only 0.
        if (prescriptionDetailItems == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(prescriptionDetailItems!!.size)
            for (item in prescriptionDetailItems!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(prescriptionId)
        if (prescriptionStatus == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeString(prescriptionStatus!!.name)
        }
        parcel.writeString(prescriptionStatusDesc)
        parcel.writeStringList(tcmDiagnosis)
        parcel.writeString(tcmDifferentiation)
        if (tcmPrescriptionUsage == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            tcmPrescriptionUsage!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(tcmPrescriptionUsageInfo)
    }

    // Android looks up a static field called CREATOR to rebuild the object, which is why the
    // companion carries that name.
    companion object CREATOR : Parcelable.Creator<PatientPrescriptionQueryResultItem> {
        override fun createFromParcel(parcel: Parcel): PatientPrescriptionQueryResultItem {
            // The first int is the presence flag. Only when it is non-zero is a second int read as
            // the Boolean value.
            val allowPatientPayment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The cast is to a nullable type, so a null written by writeSerializable passes
            // through.
            val createTime = parcel.readSerializable() as OffsetDateTime?
            val diagnosis = parcel.createStringArrayList()
            val doctorStaff = if (parcel.readInt() == 0) null else ReceptionStaffInfo.CREATOR.createFromParcel(parcel)
            val medicalRecord = if (parcel.readInt() == 0) null else PrescriptionMedicalRecord.CREATOR.createFromParcel(parcel)
            val order = if (parcel.readInt() == 0) null else PrescriptionDetailOrder.CREATOR.createFromParcel(parcel)
            val patientInfo = if (parcel.readInt() == 0) null else ReceptionPatientInfo.CREATOR.createFromParcel(parcel)
            val pharmacyCode = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no constant, for
            // example after a constant is renamed between writer and reader.
            val prescriptionCategory = if (parcel.readInt() == 0) null else PrescriptionCategory.valueOf(parcel.readString()!!)
            val prescriptionCategoryDesc = parcel.readString()
            val prescriptionCode = parcel.readString()
            val prescriptionDetailItems = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is pre-sized to the written count, and exactly that many items are read
                // before moving on.
                ArrayList<PrescriptionDetailItem>(size).also {
                    for (i in 0 until size) {
                        it.add(PrescriptionDetailItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val prescriptionId = parcel.readString()
            // Same flag-then-name scheme as the category, so it fails the same way on an unknown
            // name.
            val prescriptionStatus = if (parcel.readInt() == 0) null else PrescriptionStatus.valueOf(parcel.readString()!!)
            val prescriptionStatusDesc = parcel.readString()
            val tcmDiagnosis = parcel.createStringArrayList()
            val tcmDifferentiation = parcel.readString()
            val tcmPrescriptionUsage = if (parcel.readInt() == 0) null else PrescriptionDetailUsage.CREATOR.createFromParcel(parcel)
            val tcmPrescriptionUsageInfo = parcel.readString()

            // Arguments are positional and must follow the constructor's declaration order, which
            // here matches the read order.
            return PatientPrescriptionQueryResultItem(
                allowPatientPayment,
                createTime,
                diagnosis,
                doctorStaff,
                medicalRecord,
                order,
                patientInfo,
                pharmacyCode,
                prescriptionCategory,
                prescriptionCategoryDesc,
                prescriptionCode,
                prescriptionDetailItems,
                prescriptionId,
                prescriptionStatus,
                prescriptionStatusDesc,
                tcmDiagnosis,
                tcmDifferentiation,
                tcmPrescriptionUsage,
                tcmPrescriptionUsageInfo
            )
        }

        /**
         * Gives Android a typed array of nulls of the requested length for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<PatientPrescriptionQueryResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
