/*
 * Stand-in for the IM chat UI kit (com.tencent.qcloud.tuikit.tuichat), which no registry serves:
 * only the members the app calls, showing and sending messages through the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder

/** Shows each message with its type's holder: the other side's on the left, one's own on the right. */
class MessageAdapter(private val list: MessageRecyclerView) : RecyclerView.Adapter<MessageContentHolder>() {
    private val data = ArrayList<TUIMessageBean>()
    private val holderClasses = ArrayList<Class<out MessageContentHolder>>()

    /** Adds messages at the end, binding only their rows, and moves the list to the newest. */
    fun addData(messages: List<TUIMessageBean>) {
        data.addAll(messages)
        notifyItemRangeInserted(data.size - messages.size, messages.size)
        list.scrollToPosition(data.size - 1)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        val holderClass = TUIChatService.getHolderClass(data[position])
        if (holderClass !in holderClasses) holderClasses.add(holderClass)
        return holderClasses.indexOf(holderClass)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageContentHolder {
        val row = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(FrameLayout(parent.context))
        }
        return holderClasses[viewType].getConstructor(android.view.View::class.java).newInstance(row)
    }

    override fun onBindViewHolder(holder: MessageContentHolder, position: Int) {
        val msg = data[position]
        val row = holder.itemView as LinearLayout
        val bubble = row.getChildAt(0)
        row.gravity = if (msg.isSelf) Gravity.END else Gravity.START
        bubble.background = (if (msg.isSelf) list.rightBubble else list.leftBubble)?.constantState?.newDrawable()
        holder.layoutVariableViews(msg, position)
        if (holder is TextMessageHolder) {
            holder.textView.setTextColor(if (msg.isSelf) list.rightChatContentFontColor else list.leftChatContentFontColor)
        }
        bubble.setOnClickListener { list.onItemClickListener?.onMessageClick(it, holder.bindingAdapterPosition, msg) }
        bubble.setOnLongClickListener {
            list.onItemClickListener?.onMessageLongClick(it, holder.bindingAdapterPosition, msg)
            true
        }
    }
}
