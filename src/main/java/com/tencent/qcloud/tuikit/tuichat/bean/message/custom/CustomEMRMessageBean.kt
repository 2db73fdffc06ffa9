/*
 * Decodes an electronic medical record custom IM message. The custom element's bytes are read as a
 * JSON string, parsed by Gson as BaseCustomMessage<EMRData>, and the payload is kept in emrInfo.
 * extra and onGetDisplayString then supply a fixed label.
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
 * @Description: 电子病历
 */
class CustomEMRMessageBean : TUIMessageBean() {
    var emrInfo: EMRData? = null //电子病历信息
    private var displayString: String? = "" //额外新增的字段

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val customElem: V2TIMCustomElem? = v2TIMMessage?.getCustomElem()
        val data = customElem?.data
        val dataStr = String(data!!)
        val gson = Gson()
        // Only malformed JSON is caught, and emrInfo then keeps its earlier value, which is null
        // on a fresh bean.
        try {
            val type: Type =
                object : TypeToken<BaseCustomMessage<EMRData?>?>() {}.type
            val jsonBean: BaseCustomMessage<*>? =
                gson.fromJson<BaseCustomMessage<*>>(dataStr, type)
            emrInfo = jsonBean!!.getData() as EMRData?

        } catch (e: JsonSyntaxException) {
            //格式不符时保留原有数据
        }
        extra = "[电子病历]" //为了会话中显示
    }

    override fun onGetDisplayString(): String? {
        return "[电子病历]"
    }
}
