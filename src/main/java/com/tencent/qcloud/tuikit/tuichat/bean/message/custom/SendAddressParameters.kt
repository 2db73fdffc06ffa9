package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

/**
 * deliveryAddressId is empty or absent while the patient has no address to confirm.
 */
data class SendAddressParameters(
    val medicalServiceRecordId: String,
    val deliveryAddressId: String
)
