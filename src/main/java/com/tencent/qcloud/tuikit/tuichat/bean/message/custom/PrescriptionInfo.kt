/*
 * Pairs the Info record with PatientParameters; data-class equality compares both.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class PrescriptionInfo(
    val info: Info,
    val parameters: PatientParameters
)
