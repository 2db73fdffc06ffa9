/*
 * Holds a patient's age, gender and name as an immutable value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class EMRPatientInfo(
    val patientAge: Int,
    val patientGender: String,
    val patientName: String
)
