/*
 * Bundles the parts of a patient prescription view (department, doctor, service record id, order,
 * patient and prescription) and moves them through a Parcel. Each nested object is written as an
 * int flag followed, when the flag is 1, by that object's own writeToParcel output. The
 * constructor reads the same sequence back, handing each present object to its type's CREATOR. The
 * five nested fields and the id string must stay in the same order on both sides.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatientPrescriptionDetail(
    @SerializedName("department")
    var department: ReceptionDepartment? = null,

    @SerializedName("doctorStaff")
    var doctorStaff: ReceptionStaffInfo? = null,

    @SerializedName("medicalServiceRecordId")
    var medicalServiceRecordId: String? = null,

    @SerializedName("order")
    var order: PrescriptionDetailOrder? = null,

    @SerializedName("patientInfo")
    var patientInfo: ReceptionPatientInfo? = null,

    @SerializedName("prescriptionDetail")
    var prescriptionDetail: PrescriptionDetail? = null
): Parcelable {
    /**
     * For example, with only medicalServiceRecordId set, the parcel holds 0, 0, the string, 0, 0,
     * 0, and every read below takes the null branch.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                ReceptionDepartment.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                ReceptionStaffInfo.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                PrescriptionDetailOrder.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                ReceptionPatientInfo.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                PrescriptionDetail.CREATOR.createFromParcel(parcel)
            }
        }
    ) {

    }

    /**
     * This must mirror the constructor. A flag of 1 written with no object after it, or an object
     * written without its flag, would misalign all later reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (department == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            department!!.writeToParcel(parcel, flags)
        }
        if (doctorStaff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doctorStaff!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(medicalServiceRecordId)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order!!.writeToParcel(parcel, flags)
        }
        if (patientInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            patientInfo!!.writeToParcel(parcel, flags)
        }
        if (prescriptionDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prescriptionDetail!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is what Android uses to rebuild this type from a Parcel. It calls the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PatientPrescriptionDetail> {
            override fun createFromParcel(parcel: Parcel): PatientPrescriptionDetail {
                return PatientPrescriptionDetail(parcel)
            }

            override fun newArray(size: Int): Array<PatientPrescriptionDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
