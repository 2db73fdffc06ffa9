package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

/**
 * The card's info object is shared with its holder, which writes the chosen deliveryType into it.
 */
data class SendAddressCustomMessage(
    val info: SendAddressInfo,
    val parameters: SendAddressParameters
)
