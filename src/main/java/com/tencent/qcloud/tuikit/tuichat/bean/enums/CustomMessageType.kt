/*
 * Pairs each custom chat message kind with the string code that identifies it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.enums

/**
 * The code values are fixed strings.
 */
enum class CustomMessageType(val code:String) {
    NOTIFY("SystemNotification"),//系统通知
    DIAGNOSIS("PreDiagnosisInfo"),//问诊通知
    REFRESH("StatusRefresh"),//状态刷新
    PRESCRIPTION("PrescriptionInfo"),//处方信息
    EMR("MedicalRecordInfo"), //电子病历
    VIDEO_APPOINTMENT("VideoChatInfo"),//视频预约信息
    SEND_ADDRESS("SendAddressInfo"),//待确认收货地址消息
    CONFIRM_ADDRESS("ConfirmAddressNotification"),//已确认收货地址消息
}
