/*
 * Fills a prescription card from the message's prescription data: the patient's name tagged as
 * 就诊人, the date part of the push time, and the issuing doctor with department.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom

import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomPrescriptionMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 自定义处方卡片
 */
class CustomPrescriptionMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.custom_chat_prescription
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        msgContentFrame.setPadding(0, 0, 0, 0)
        if (msg is CustomPrescriptionMessageBean) {
            val prescriptionInfo = msg.prescriptionInfo // 获取自定义消息的实体类
            // With no prescription data, the views are left as they are.
            if (prescriptionInfo != null) {
                val info = prescriptionInfo.info.patientInfo
                // Staff info feeds the doctor line as the staff name followed by the department in
                // parentheses.
                val staff = prescriptionInfo.info.staffInfo
                // 处方人
                itemView.findViewById<TextView>(R.id.tv_patient).text = "${info.patientName}（就诊人）"
                // 处方日期
                val pushTime = prescriptionInfo.info.pushTime
                // Keeps the text before the first space, so a value made of a date, a space and a
                // time keeps only the date; with no space, the whole string stays.
                val datePart = pushTime.split(" ")[0]
                itemView.findViewById<TextView>(R.id.tv_date).text = datePart
                // 签发医生
                itemView.findViewById<TextView>(R.id.tv_doctor).text = "${staff.staffName}(${staff.departmentName})"
            }
        }
    }

    companion object {
        val TAG = CustomPrescriptionMessageHolder::class.java.simpleName
    }
}
