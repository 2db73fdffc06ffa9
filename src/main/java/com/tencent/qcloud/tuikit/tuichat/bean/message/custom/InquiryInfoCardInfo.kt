package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

/**
 * Generated equality compares both lists element by element, so order matters.
 */
data class InquiryInfoCardInfo(
    val drugData: List<DrugData>,
    val imageUrls: List<String>,
    val patientInfo: InquiryInfoCardPatientInfo,
    val symptomDescription: String
)
