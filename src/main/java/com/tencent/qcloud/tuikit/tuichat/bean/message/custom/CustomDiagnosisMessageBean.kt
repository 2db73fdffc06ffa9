/*
 * Decodes a pre-diagnosis custom IM message. onProcessMessage reads the custom element's bytes as
 * a string, parses them with Gson into BaseCustomMessage<InquiryInfoCardData>, keeps the payload,
 * then sets a fixed label in extra.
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
 * @Description: 预诊信息
 */
class CustomDiagnosisMessageBean : TUIMessageBean() {
    var inquiryInfoCardData: InquiryInfoCardData?= null
    private var displayString: String? = "" //额外新增的字段

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val customElem: V2TIMCustomElem? = v2TIMMessage?.getCustomElem()
        val data: ByteArray? = customElem?.getData()
        val dataStr: String = String(data!!)
        val gson = Gson()
        try {
            // The anonymous TypeToken keeps the generic argument, so Gson builds the payload as
            // InquiryInfoCardData and the cast below holds.
            val type: Type =
                object : TypeToken<BaseCustomMessage<InquiryInfoCardData?>?>() {}.type
            val jsonBean: BaseCustomMessage<*>? =
                gson.fromJson<BaseCustomMessage<*>>(dataStr, type)
            // Empty input gives a null bean, and !! throws; the JsonSyntaxException catch does not
            // handle that.
            val customData = jsonBean!!.getData()
            inquiryInfoCardData = customData as InquiryInfoCardData?

        } catch (e: JsonSyntaxException) {
            //格式不符时保留原有数据
        }
        extra = "[诊前信息]" //为了会话中显示
    }

    override fun onGetDisplayString(): String? {
        return "[诊前信息]"
    }

}
