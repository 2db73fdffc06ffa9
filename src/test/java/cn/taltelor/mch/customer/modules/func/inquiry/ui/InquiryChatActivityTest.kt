/*
 * ChatScreens lets chat tests open InquiryChatActivity the way the bridge does, passing the doctor
 * id as the "userId" extra. It keeps each activity controller and tears all of them down after
 * every test. messageRows reads the rows of the chat's message list. InquiryChatActivityTest
 * checks a text round trip with its row alignment, and the title, status, timer and input state
 * shown for a doctor's latest inquiry.
 */
package cn.taltelor.mch.customer.modules.func.inquiry.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import cn.taltelor.mch.customer.AppWithServer
import cn.taltelor.mch.customer.R
import cn.taltelor.mch.customer.imClient
import cn.taltelor.mch.customer.message.MessageModule
import cn.taltelor.mch.customer.module
import cn.taltelor.mch.customer.rows
import cn.taltelor.mch.customer.send
import cn.taltelor.mch.customer.texts
import cn.taltelor.mch.customer.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Opens chats as the message bridge does, and closes them after each test. */
abstract class ChatScreens : AppWithServer() {
    protected val bridge = module<MessageModule>("MessageModule")
    /**
     * Holds every controller opened during a test, so closeChats can pause, stop and destroy all
     * of them in lifecycle order, however many a test opens.
     */
    private val opened = mutableListOf<ActivityController<InquiryChatActivity>>()

    protected fun openChat(doctorImUserId: String): InquiryChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), InquiryChatActivity::class.java).putExtra("userId", doctorImUserId)
        // setup brings the activity through creation to the resumed, visible state before it is
        // returned.
        return Robolectric.buildActivity(InquiryChatActivity::class.java, intent).setup().also { opened += it }.get()
    }

    @After
    fun closeChats() = opened.forEach { it.pause().stop().destroy() }

    protected fun InquiryChatActivity.messageRows() = getMViewBind().chatLayout.messageLayout.rows()
}

@RunWith(RobolectricTestRunner::class)
class InquiryChatActivityTest : ChatScreens() {

    @Test
    fun sendsAndReceivesText() {
        bridge.login("token", "patient_chat", "")
        val doctor = imClient("doctor_li")
        val chat = openChat("doctor_li")
        val input = chat.getMViewBind().chatLayout.inputLayout
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<EditText>().single().setText("医生您好")
        // The text is put into the only EditText among the input layout's direct children; single
        // fails if there are none or several.
        input.findViewById<View>(R.id.send_btn).performClick()

        waitUntil { chat.messageRows().size == 1 }
        assertEquals(listOf("医生您好"), chat.messageRows()[0].texts())
        // The patient's own message is aligned to the end. The mask keeps only the horizontal bits
        // of the gravity.
        assertEquals(Gravity.END, (chat.messageRows()[0] as LinearLayout).gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        // On the doctor's side there is one conversation, with the patient, whose last message is
        // the text just sent.
        assertEquals("patient_chat", doctor.conversationList.single().userID)
        assertEquals("医生您好", doctor.conversationList.single().lastMessage.text)

        doctor.send(V2TIMManager.getInstance().createTextMessage("请描述一下症状"), "patient_chat")
        waitUntil { chat.messageRows().size == 2 }
        assertEquals(listOf("请描述一下症状"), chat.messageRows()[1].texts())
        assertEquals(Gravity.START, (chat.messageRows()[1] as LinearLayout).gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
    }

    @Test
    fun theLastInquirySetsTitleStatusTimerAndInput() {
        bridge.login("token", "patient_status", "")
        // Opens a chat with the doctor, waits until the title is filled in, then returns the
        // title, status text, the visibility of both timer views and the visibility of the input.
        fun shown(doctor: String): List<Any> {
            val view = openChat(doctor).getMViewBind()
            waitUntil { view.layoutTitle.commonTitle.text.isNotEmpty() }
            return listOf(view.layoutTitle.commonTitle.text.toString(), view.tvStatu.text.toString(),
                view.tvTime.visibility, view.tvTimeSuffix.visibility, view.chatLayout.inputLayout.visibility)
        }
        // doctor_li's newest inquiry is in service; an older one of his is finished.
        assertEquals(listOf("李医生", "问诊中", View.VISIBLE, View.VISIBLE, View.VISIBLE), shown("doctor_li"))
        // A finished inquiry hides the timer and the input. A cancelled one hides only the timer.
        assertEquals(listOf("王医生", "已完成", View.GONE, View.GONE, View.GONE), shown("doctor_wang"))
        assertEquals(listOf("赵医生", "已取消", View.GONE, View.GONE, View.VISIBLE), shown("doctor_zhao"))
    }
}
