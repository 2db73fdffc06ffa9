/*
 * Shows a read-only address confirmation card. It fills the name, phone and address text from the
 * message's address data and checks the radio button for the delivery type, with no listeners
 * attached.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomConfirmAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class CustomConfirmAddressMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.custom_chat_confirm_address
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Zero padding lets the card layout reach the frame edges.
        msgContentFrame.setPadding(0, 0, 0, 0)
        // A message of any other bean type leaves the views untouched.
        if (msg is CustomConfirmAddressMessageBean) {
            val sendAddressCustomData = msg.sendAddressCustomData // 获取自定义消息的实体类
            // With no address data, nothing is written to the views.
            if (sendAddressCustomData != null) {
                itemView.findViewById<TextView>(R.id.tv_user_name).text = sendAddressCustomData.info.consigneeName
                itemView.findViewById<TextView>(R.id.tv_phone).text = sendAddressCustomData.info.consigneeNumber
                itemView.findViewById<TextView>(R.id.tv_address).text = sendAddressCustomData.info.deliveryAddress
                // Only the exact value B2C selects express; any other value, O2O, null or unknown,
                // selects same-city.
                if (sendAddressCustomData.info.deliveryType == "B2C") { // B2C
                    itemView.findViewById<RadioGroup>(R.id.rg_way).check(R.id.rb_express)
                } else { // O2O
                    itemView.findViewById<RadioGroup>(R.id.rg_way).check(R.id.rb_same_city)
                }
            }
        }
    }

    companion object {
        val TAG = CustomConfirmAddressMessageHolder::class.java.simpleName
    }
}
