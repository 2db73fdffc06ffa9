/*
 * Holds the patient's age as an integer, with gender and name as free strings.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class PatientInfo(
    val patientAge: Int,
    val patientGender: String,
    val patientName: String
)
