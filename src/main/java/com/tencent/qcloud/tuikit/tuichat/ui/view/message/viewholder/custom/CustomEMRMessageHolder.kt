/*
 * Draws the medical-record card in a chat row. It supplies the card layout and, when the bean is
 * an EMR bean with parsed data, fills the patient line with name, sex and age in years.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomEMRMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 电子病历卡片
 */
class CustomEMRMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.custom_chat_emr
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Clears the frame's padding so the card fills the message frame.
        msgContentFrame.setPadding(0, 0, 0, 0)
        if (msg is CustomEMRMessageBean) {
            val emrInfo = msg.emrInfo // 获取自定义消息的实体类
            if (emrInfo != null) {
                val info = emrInfo.patientInfo
                // Any gender other than MALE, including null or an unknown value, is shown as
                // female.
                val sex = if (TextUtils.equals(info.patientGender, "MALE")) "男" else "女"
                // 就诊人
                itemView.findViewById<TextView>(R.id.tv_patient).text = "${info.patientName} | $sex | ${info.patientAge}岁"
            }
        }
    }

    companion object {
        val TAG = CustomEMRMessageHolder::class.java.simpleName
    }
}
