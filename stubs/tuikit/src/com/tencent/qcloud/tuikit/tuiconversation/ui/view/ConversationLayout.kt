/*
 * Stand-in for the IM chat UI kit's conversation list (com.tencent.qcloud.tuikit.tuiconversation),
 * which no registry serves: only the members the app calls, over the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

class ConversationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val conversationList = ConversationListLayout(context)
    private var presenter: ConversationPresenter? = null

    init {
        addView(conversationList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initDefault() {
        if (conversationList.adapter == null) {
            conversationList.adapter = ConversationListAdapter(conversationList)
        }
        presenter?.setAdapter(conversationList.adapter)
    }

    fun setPresenter(presenter: ConversationPresenter) {
        this.presenter = presenter
        conversationList.adapter?.let { presenter.setAdapter(it) }
    }

    fun setConversationTop(info: ConversationInfo, callback: IUIKitCallback<Any?>) {
        presenter?.setConversationTop(info, callback)
    }

    fun deleteConversation(info: ConversationInfo) {
        presenter?.deleteConversation(info)
    }

    fun clearConversationMessage(info: ConversationInfo) {
        presenter?.clearConversationMessage(info)
    }
}
