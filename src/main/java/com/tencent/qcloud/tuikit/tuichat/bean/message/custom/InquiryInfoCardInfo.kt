/*
 * Bundles drugs, symptom text, patient details and a mutable image-URL list.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class InquiryInfoCardInfo(
    val drugData: List<DrugData>,
    val imageUrls: MutableList<String>,
    val patientInfo: InquiryInfoCardPatientInfo,
    val symptomDescription: String
)
