/*
 * Decodes an electronic prescription custom IM message. onProcessMessage parses the custom
 * element's bytes as JSON into BaseCustomMessage<PrescriptionInfo> and stores the payload in
 * prescriptionInfo. It then sets extra to a fixed label that onGetDisplayString also returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import java.lang.reflect.Type

/**
 * @Description: 电子处方
 */
class CustomPrescriptionMessageBean :TUIMessageBean(){
    var prescriptionInfo: PrescriptionInfo? = null //电子处方信息
    private var displayString: String? = "" //额外新增的字段

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val customElem: V2TIMCustomElem? = v2TIMMessage?.getCustomElem()
        val  data = customElem?.data
        // String(data) decodes as UTF-8; a missing custom element or missing data throws here,
        // before the try.
        val dataStr = String(data!!)
        val gson = Gson()
        try {
            val type: Type =
                object : TypeToken<BaseCustomMessage<PrescriptionInfo?>?>() {}.type
            val jsonBean: BaseCustomMessage<*>? =
                gson.fromJson<BaseCustomMessage<*>>(dataStr, type)
            prescriptionInfo = jsonBean!!.getData() as PrescriptionInfo?

        } catch (e: JsonSyntaxException) {
            //格式不符时保留原有数据
        }
        extra = "[电子处方]" //为了会话中显示
    }

    /**
     * Returns the label as a constant, whether or not parsing succeeded.
     */
    override fun onGetDisplayString(): String? {
        return "[电子处方]"
    }

}
