package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

/**
 * deliveryType is "B2C" (express) or "O2O" (same city).
 */
data class SendAddressInfo(
    val consigneeName: String,
    val consigneeNumber: String,
    val deliveryAddress: String,
    var deliveryType: String
)
