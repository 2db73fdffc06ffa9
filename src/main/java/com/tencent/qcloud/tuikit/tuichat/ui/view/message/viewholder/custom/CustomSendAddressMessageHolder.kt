/*
 * Renders an editable shipping address card and relays the user's choices over LiveEventBus.
 * Binding fills the contact text and forces the delivery type to B2C or O2O. It also installs a
 * radio listener that writes each selection back into the message's own data. The modify button
 * posts the whole message on MODIFY_ADDRESS. The confirm button posts only the address data on
 * CONFIRM_ADDRESS and is wired only when an address id exists; otherwise the modify button takes
 * the highlighted style.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom

import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomSendAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.EventConstants.CONFIRM_ADDRESS
import com.tencent.qcloud.tuikit.tuichat.config.EventConstants.MODIFY_ADDRESS
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 邮递地址
 */
class CustomSendAddressMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.custom_chat_send_address
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        msgContentFrame.setPadding(0, 0, 0, 0)
        if (msg is CustomSendAddressMessageBean) {
            val sendAddressCustomData = msg.sendAddressCustomData // 获取自定义消息的实体类
            if (sendAddressCustomData != null) {
                itemView.findViewById<TextView>(R.id.tv_user_name).text = sendAddressCustomData.info.consigneeName
                itemView.findViewById<TextView>(R.id.tv_phone).text = sendAddressCustomData.info.consigneeNumber
                itemView.findViewById<TextView>(R.id.tv_address).text = sendAddressCustomData.info.deliveryAddress
                // 初始化邮递类型为快递（B2C）. A same-city choice stays when the card is bound again.
                if ("O2O" != sendAddressCustomData.info.deliveryType) {
                    // Null or any unknown value becomes B2C, so the code below sees only the two
                    // values.
                    sendAddressCustomData.info.deliveryType = "B2C"
                }
                // The listener is replaced before check() runs below, so check() can fire only
                // this message's listener, which writes back the value already stored. If it were
                // set afterwards, check() on a reused view would run the previous message's
                // listener and overwrite that message's type.
                itemView.findViewById<RadioGroup>(R.id.rg_way)
                    .setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                        if (checkedId == R.id.rb_express) { // B2C
                            sendAddressCustomData.info.deliveryType = "B2C"
                        } else { // O2O
                            sendAddressCustomData.info.deliveryType = "O2O"
                        }
                    }
                // The radio group shows the message's own type (the view may have shown another message).
                itemView.findViewById<RadioGroup>(R.id.rg_way)
                    .check(if ("O2O" == sendAddressCustomData.info.deliveryType) R.id.rb_same_city else R.id.rb_express)
                // Posts the TUIMessageBean itself, whereas confirm posts the inner data object, so
                // receivers of the two keys get different types.
                itemView.findViewById<TextView>(R.id.tv_modify_address).setOnClickListener {
                    // 通知修改邮递地址
                    LiveEventBus.get<Any>(MODIFY_ADDRESS).post(msg)
                }
                // 初始化状态
                if (sendAddressCustomData.parameters.deliveryAddressId != null
                    && "" != sendAddressCustomData.parameters.deliveryAddressId) {
                    // Confirm is wired only when deliveryAddressId is non-null and non-empty; the
                    // else branch greys it out instead.
                    itemView.findViewById<TextView>(R.id.tv_confirm_address).setOnClickListener {
                        // 通知确认邮递地址
                        LiveEventBus.get<Any>(CONFIRM_ADDRESS).post(sendAddressCustomData)
                    }
                    // Undo the styling the else branch may have left on this view.
                    itemView.findViewById<TextView>(R.id.tv_confirm_address)
                        .setBackgroundResource(R.drawable.shape_bg_1eac5a_r14)
                    itemView.findViewById<TextView>(R.id.tv_modify_address).background = null
                    itemView.findViewById<TextView>(R.id.tv_modify_address)
                        .setTextColor(itemView.context.getColor(R.color.dark_text))
                } else {
                    // Removing the listener matters on a reused view, where a previous message's
                    // confirm handler would otherwise still post that message's data.
                    itemView.findViewById<TextView>(R.id.tv_confirm_address).setOnClickListener(null)
                    itemView.findViewById<TextView>(R.id.tv_confirm_address)
                        .setBackgroundResource(R.drawable.shape_bg_grey_r10)
                    itemView.findViewById<TextView>(R.id.tv_modify_address)
                        .setBackgroundResource(R.drawable.shape_bg_1eac5a_r14)
                    itemView.findViewById<TextView>(R.id.tv_modify_address).setTextColor(Color.WHITE)
                }
            }
        }
    }

    companion object {
        val TAG = CustomSendAddressMessageHolder::class.java.simpleName
    }
}
