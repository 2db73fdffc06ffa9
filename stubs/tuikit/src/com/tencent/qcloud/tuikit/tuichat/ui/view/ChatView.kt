/*
 * Stand-in for the IM chat UI kit (com.tencent.qcloud.tuikit.tuichat), which no registry serves:
 * only the members the app calls, showing and sending messages through the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView

/** A chat: its title bar, the message list and the input line. */
class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleBar = TextView(context)
    val messageLayout = MessageRecyclerView(context)
    val inputLayout = InputView(context)
    private var presenter: C2CChatPresenter? = null

    init {
        orientation = VERTICAL
        addView(titleBar)
        addView(messageLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(inputLayout)
    }

    fun initDefault() {
        messageLayout.layoutManager = LinearLayoutManager(context)
        messageLayout.adapter = messageLayout.messageAdapter
        inputLayout.onSend = { text -> presenter?.sendTextMessage(text) }
    }

    fun setPresenter(presenter: C2CChatPresenter) {
        this.presenter = presenter
        presenter.setMessageListAdapter(messageLayout.messageAdapter)
    }

    fun setChatInfo(chatInfo: ChatInfo?) {
        titleBar.text = chatInfo?.id
    }
}
