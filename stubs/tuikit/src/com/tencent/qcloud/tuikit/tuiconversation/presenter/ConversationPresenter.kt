/*
 * Stand-in for the IM chat UI kit's conversation list (com.tencent.qcloud.tuikit.tuiconversation),
 * which no registry serves: only the members the app calls, over the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuiconversation.presenter

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter

/** Loads the logged-in user's conversations into the list and pins, deletes and clears them. */
class ConversationPresenter {
    private var adapter: ConversationListAdapter? = null

    fun setAdapter(adapter: ConversationListAdapter) {
        this.adapter = adapter
    }

    fun setConversationListener() {
        V2TIMManager.getInstance().addAdvancedMsgListener(V2TIMAdvancedMsgListener { loadConversation(null) })
    }

    fun loadConversation(callback: IUIKitCallback<List<ConversationInfo?>?>?) {
        val manager = V2TIMManager.getInstance()
        if (manager.loginUser == null) {
            callback?.onError("TUIConversation", V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in")
            return
        }
        val list = manager.conversationList.map { conversation ->
            val text = conversation.lastMessage?.let { TUIChatService.createMessageBean(it).onGetDisplayString() }
            ConversationInfo(conversation.userID, text ?: "", conversation.isPinned)
        }
        adapter?.setData(list)
        callback?.onSuccess(list)
    }

    fun setConversationTop(info: ConversationInfo, callback: IUIKitCallback<Any?>) {
        V2TIMManager.getInstance().pinConversation(info.id, !info.isTop)
        loadConversation(null)
        callback.onSuccess(null)
    }

    fun deleteConversation(info: ConversationInfo) {
        V2TIMManager.getInstance().deleteConversation(info.id)
        loadConversation(null)
    }

    fun clearConversationMessage(info: ConversationInfo) {
        V2TIMManager.getInstance().clearC2CHistoryMessage(info.id)
        loadConversation(null)
    }
}
