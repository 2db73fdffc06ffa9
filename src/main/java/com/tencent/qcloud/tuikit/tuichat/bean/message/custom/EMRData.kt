package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

/**
 * The medical-record card: whose record it is, and the record's id.
 */
data class EMRData(
    val patientInfo: EMRPatientInfo,
    val parameters: PatientParameters
)
