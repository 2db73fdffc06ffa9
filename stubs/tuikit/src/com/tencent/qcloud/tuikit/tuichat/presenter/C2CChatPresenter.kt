/*
 * Stand-in for the IM chat UI kit (com.tencent.qcloud.tuikit.tuichat), which no registry serves:
 * only the members the app calls, showing and sending messages through the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

/** Loads a C2C chat's messages into the message list, sends text, and adds what arrives. */
class C2CChatPresenter {
    private var chatInfo: ChatInfo? = null
    private var adapter: MessageAdapter? = null
    private val shown = HashSet<V2TIMMessage>()

    fun initListener() {
        V2TIMManager.getInstance().addAdvancedMsgListener(V2TIMAdvancedMsgListener { msg ->
            if (msg.sender == chatInfo?.id) loadMessages()
        })
    }

    fun setChatInfo(chatInfo: ChatInfo?) {
        this.chatInfo = chatInfo
        loadMessages()
    }

    fun setMessageListAdapter(adapter: MessageAdapter) {
        this.adapter = adapter
        loadMessages()
    }

    fun sendTextMessage(text: String) {
        val peer = chatInfo?.id ?: return
        val manager = V2TIMManager.getInstance()
        manager.sendMessage(manager.createTextMessage(text), peer, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage) = loadMessages()
            override fun onError(code: Int, desc: String) {}
        })
    }

    /** Adds the messages not shown yet; the beans already shown stay as they are. */
    private fun loadMessages() {
        val peer = chatInfo?.id ?: return
        val adapter = adapter ?: return
        val added = V2TIMManager.getInstance().getC2CHistoryMessageList(peer).filter { shown.add(it) }
        if (added.isNotEmpty()) adapter.addData(added.map { TUIChatService.createMessageBean(it) })
    }
}
