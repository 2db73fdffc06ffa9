/*
 * Same three patient fields as PatientInfo, but a separate, non-interchangeable type.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class InquiryInfoCardPatientInfo(
    val patientAge: Int,
    val patientGender: String,
    val patientName: String
)
