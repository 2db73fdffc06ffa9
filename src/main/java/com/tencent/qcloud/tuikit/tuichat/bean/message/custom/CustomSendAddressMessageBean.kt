/*
 * Decodes a pending-address custom IM message. onProcessMessage parses the custom element's JSON
 * into BaseCustomMessage<SendAddressCustomMessage>, keeps the payload in sendAddressCustomData,
 * and sets extra to a fixed label. onGetDisplayString returns its own constant.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import java.lang.reflect.Type

class CustomSendAddressMessageBean : TUIMessageBean() {
    /**
     * Uses the same payload type as the confirmed-address bean; it stays null until a parse
     * succeeds.
     */
    var sendAddressCustomData: SendAddressCustomMessage? = null
    private var displayString: String? = "" //额外新增的字段

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val customElem: V2TIMCustomElem? = v2TIMMessage?.getCustomElem()
        val data = customElem?.data
        val dataStr = String(data!!)
        val gson = Gson()
        try {
            val type: Type =
                object : TypeToken<BaseCustomMessage<SendAddressCustomMessage?>?>() {}.type
            val jsonBean: BaseCustomMessage<*>? =
                gson.fromJson<BaseCustomMessage<*>>(dataStr, type)
            sendAddressCustomData =
                jsonBean!!.getData() as SendAddressCustomMessage?
        } catch (e: JsonSyntaxException) {
            //格式不符时保留原有数据
        }
        // This is set after the try block, so extra is filled even when the JSON did not match.
        extra = "【待确认收货地址】" //为了会话中显示
    }

    override fun onGetDisplayString(): String? {
        return "[待确认收货地址]"
    }
}
