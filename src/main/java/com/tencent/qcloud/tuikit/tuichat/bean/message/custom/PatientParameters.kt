/*
 * Identifies the medical service record an EMR card refers to.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class PatientParameters(
    val medicalServiceRecordId: String
)
