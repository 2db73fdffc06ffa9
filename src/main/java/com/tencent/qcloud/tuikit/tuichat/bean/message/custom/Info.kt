/*
 * Groups patient and staff details with two timestamps kept as plain strings.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class Info(
    val patientInfo: PatientInfo,
    val prescriptionCreateTime: String,
    val pushTime: String,
    val staffInfo: StaffInfo
)
