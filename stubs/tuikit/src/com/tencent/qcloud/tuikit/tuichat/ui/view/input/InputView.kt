/*
 * Stand-in for the IM chat UI kit (com.tencent.qcloud.tuikit.tuichat), which no registry serves:
 * only the members the app calls, showing and sending messages through the IM stand-in.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.qcloud.tuikit.tuichat.R

/** The input line: voice button, text field, emoji and more-actions buttons, send button. */
class InputView(context: Context) : LinearLayout(context) {
    var onSend: (String) -> Unit = {}
    private val textInput = EditText(context)
    private val moreButton = Button(context).apply { text = "+" }

    init {
        addView(Button(context).apply {
            id = R.id.chat_voice_input
            text = "语音"
            setBackgroundColor(Color.parseColor("#1EAC5A"))
        })
        addView(textInput, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ImageView(context).apply { id = R.id.face_btn })
        addView(moreButton)
        addView(Button(context).apply {
            id = R.id.send_btn
            text = "发送"
            setOnClickListener {
                val text = textInput.text.toString()
                if (text.isNotBlank()) {
                    textInput.setText("")
                    onSend(text)
                }
            }
        })
    }

    fun disableSendFileAction(disable: Boolean) {
        moreButton.visibility = if (disable) View.GONE else View.VISIBLE
    }
}
