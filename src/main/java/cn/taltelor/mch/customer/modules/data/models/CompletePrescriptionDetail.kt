/*
 * Holds the full details of one prescription as parsed by Gson: staff, department, patient,
 * medical record, order and prescription data, plus a signature image URL and a remark. The same
 * object can travel through an Android Parcel. writeToParcel flattens every field in constructor
 * order, and the CREATOR's createFromParcel reads the fields back in exactly that order to rebuild
 * it. Nested objects are written by their own writeToParcel and read by their own CREATOR, so
 * those layouts must match too. Adding, removing or reordering a property means changing both
 * methods together.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name. A Kotlin property can be renamed without
 * changing the JSON key, as long as its annotation stays the same.
 */
data class CompletePrescriptionDetail(
    @SerializedName("auditorStaff")
    var auditorStaff: ReceptionStaffInfo? = null,
    @SerializedName("deliverStaff")
    var deliverStaff: ReceptionStaffInfo? = null,
    @SerializedName("department")
    var department: ReceptionDepartment? = null,
    @SerializedName("distributorStaff")
    var distributorStaff: ReceptionStaffInfo? = null,
    @SerializedName("doctorStaff")
    var doctorStaff: ReceptionStaffInfo? = null,
    @SerializedName("hospitalSignatureImageUrl")
    var hospitalSignatureImageUrl: String? = null,
    @SerializedName("medicalRecord")
    var medicalRecord: PrescriptionMedicalRecord? = null,
    @SerializedName("medicalServiceRecordId")
    var medicalServiceRecordId: String? = null,
    @SerializedName("order")
    var order: PrescriptionDetailOrder? = null,
    @SerializedName("patientInfo")
    var patientInfo: ReceptionPatientInfo? = null,
    @SerializedName("prescriptionDetail")
    var prescriptionDetail: PrescriptionDetail? = null,
    @SerializedName("remark")
    var remark: String? = null
) : Parcelable {

    // Each nullable parcelable field is written after an int flag: 0 = null, 1 = present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for the
        // call below. The same pattern repeats for every nested object.
        val auditorStaff = this.auditorStaff
        if (auditorStaff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline with no class name, so the reader must
            // already know the type and call that type's CREATOR directly.
            auditorStaff.writeToParcel(parcel, flags)
        }
        val deliverStaff = this.deliverStaff
        if (deliverStaff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliverStaff.writeToParcel(parcel, flags)
        }
        val department = this.department
        if (department == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            department.writeToParcel(parcel, flags)
        }
        val distributorStaff = this.distributorStaff
        if (distributorStaff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            distributorStaff.writeToParcel(parcel, flags)
        }
        val doctorStaff = this.doctorStaff
        if (doctorStaff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doctorStaff.writeToParcel(parcel, flags)
        }
        // Strings get no separate flag, because writeString records null itself and readString in
        // the same position returns it.
        parcel.writeString(hospitalSignatureImageUrl)
        val medicalRecord = this.medicalRecord
        if (medicalRecord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            medicalRecord.writeToParcel(parcel, flags)
        }
        parcel.writeString(medicalServiceRecordId)
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
        val patientInfo = this.patientInfo
        if (patientInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            patientInfo.writeToParcel(parcel, flags)
        }
        val prescriptionDetail = this.prescriptionDetail
        if (prescriptionDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prescriptionDetail.writeToParcel(parcel, flags)
        }
        // For an instance with only remark set, the parcel holds five 0 flags, a null string, a 0
        // flag, a null string, three 0 flags, and then the remark text.
        parcel.writeString(remark)
    }

    /**
     * Returns 0, so this object reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletePrescriptionDetail> =
            object : Parcelable.Creator<CompletePrescriptionDetail> {
                override fun createFromParcel(parcel: Parcel): CompletePrescriptionDetail {
                    // Kotlin evaluates arguments left to right, so each read takes its value from
                    // the parcel in the order writeToParcel wrote it. Any nonzero flag, not only
                    // 1, is treated as present.
                    return CompletePrescriptionDetail(
                        if (parcel.readInt() == 0) null else ReceptionStaffInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ReceptionStaffInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ReceptionDepartment.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ReceptionStaffInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ReceptionStaffInfo.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PrescriptionMedicalRecord.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PrescriptionDetailOrder.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ReceptionPatientInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else PrescriptionDetail.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }

                // Creates an array of the requested size with every element null.
                override fun newArray(size: Int): Array<CompletePrescriptionDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
