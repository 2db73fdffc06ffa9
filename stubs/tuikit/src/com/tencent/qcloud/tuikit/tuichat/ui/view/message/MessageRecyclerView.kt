/*
 * Stand-in for the IM chat UI kit (com.tencent.qcloud.tuikit.tuichat), which no registry serves:
 * only the members the app calls, showing and sending messages through the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener

/** The message list, with the bubbles and text colours its messages are shown in. */
class MessageRecyclerView(context: Context) : RecyclerView(context) {
    var leftBubble: Drawable? = null
    var rightBubble: Drawable? = null
    var avatarRadius = 0
    var leftChatContentFontColor = Color.BLACK
    var rightChatContentFontColor = Color.BLACK
    internal var onItemClickListener: OnItemClickListener? = null
    val messageAdapter = MessageAdapter(this)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
