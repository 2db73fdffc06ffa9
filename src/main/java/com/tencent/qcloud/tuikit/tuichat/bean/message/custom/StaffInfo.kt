/*
 * Names a staff member and the department they belong to.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

data class StaffInfo(
    val departmentName: String,
    val staffName: String
)
