/*
 * String keys for the address-card modify and confirm bus events.
 */
package com.tencent.qcloud.tuikit.tuichat.config

object EventConstants {
    // 重新修改地址
    const val MODIFY_ADDRESS = "modify_address"
    // 确认地址
    const val CONFIRM_ADDRESS = "confirm_address"
}
