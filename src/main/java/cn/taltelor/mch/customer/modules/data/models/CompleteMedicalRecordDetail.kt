/*
 * Groups one medical service record's detail with its department, doctor and patient, filled by
 * Gson from the JSON keys named in each annotation and passed between Android components as a
 * Parcelable.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a payload missing any key still yields an
 * object, and callers must null-check each part.
 */
@Parcelize
data class CompleteMedicalRecordDetail(
    @SerializedName("department") var department: ReceptionDepartment? = null,
    @SerializedName("doctorStaff") var doctorStaff: ReceptionStaffInfo? = null,
    @SerializedName("medicalRecordDetail") var medicalRecordDetail: MedicalRecordDetail? = null,
    @SerializedName("medicalServiceCode") var medicalServiceCode: String? = null,
    @SerializedName("medicalServiceRecordId") var medicalServiceRecordId: String? = null,
    @SerializedName("patientInfo") var patientInfo: ReceptionPatientInfo? = null
) : Parcelable
