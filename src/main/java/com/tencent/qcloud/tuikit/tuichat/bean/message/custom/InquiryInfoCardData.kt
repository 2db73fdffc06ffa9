/*
 * Holds one inquiry card info object under the field info.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class InquiryInfoCardData(
    val info: InquiryInfoCardInfo
)
