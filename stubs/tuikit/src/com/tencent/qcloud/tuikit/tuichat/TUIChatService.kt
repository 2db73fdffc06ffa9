/*
 * Stand-in for the IM chat UI kit (com.tencent.qcloud.tuikit.tuichat), which no registry serves:
 * only the members the app calls, showing and sending messages through the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuichat

import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder

/**
 * The custom message types: a custom message's JSON names its type under "businessID", and the
 * type registered under that code gives the bean that parses it and the holder that shows it.
 */
object TUIChatService {
    const val BUSINESS_ID = "businessID"

    private val beanClasses = LinkedHashMap<String, Class<out TUIMessageBean>>()
    private val holderClasses = LinkedHashMap<Class<out TUIMessageBean>, Class<out MessageContentHolder>>()

    @JvmStatic
    fun addCustomMessageType(
        businessID: String,
        beanClass: Class<out TUIMessageBean>,
        holderClass: Class<out MessageContentHolder>
    ) {
        beanClasses[businessID] = beanClass
        holderClasses[beanClass] = holderClass
    }

    @JvmStatic
    fun createMessageBean(message: V2TIMMessage): TUIMessageBean {
        val beanClass = message.customElem?.let {
            val businessID = try {
                JsonParser.parseString(String(it.data)).asJsonObject.get(BUSINESS_ID)?.asString
            } catch (e: Exception) {
                null
            }
            beanClasses[businessID]
        }
        val bean = beanClass?.getDeclaredConstructor()?.newInstance() ?: TextMessageBean()
        bean.setCommonAttribute(message.sender == V2TIMManager.getInstance().loginUser)
        bean.onProcessMessage(message)
        return bean
    }

    @JvmStatic
    fun getHolderClass(bean: TUIMessageBean): Class<out MessageContentHolder> =
        holderClasses[bean.javaClass] ?: TextMessageHolder::class.java
}
