/*
 * Tests the conversation list that MessageActivity shows through its single MessageFragment. Rows
 * appear newest first, and tapping one opens the chat. The empty view shows while logged out, and
 * the list appears once a login brings conversations. A long press opens a menu that pins or
 * unpins, deletes and clears history. The helpers chain from the fragment to its conversation
 * layout, then to the RecyclerView that is its list's first child, then to the rows.
 */
package cn.taltelor.mch.customer.modules.func.inquiry.ui

import cn.taltelor.mch.customer.AppWithServer
import android.view.View
import android.widget.ListView
import cn.taltelor.mch.customer.R
import cn.taltelor.mch.customer.imClient
import cn.taltelor.mch.customer.message.MessageModule
import cn.taltelor.mch.customer.module
import cn.taltelor.mch.customer.rows
import cn.taltelor.mch.customer.send
import cn.taltelor.mch.customer.texts
import cn.taltelor.mch.customer.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest : AppWithServer() {
    private val bridge = module<MessageModule>("MessageModule")

    private fun openList(): MessageActivity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()

    private fun MessageActivity.fragment() = supportFragmentManager.fragments.single() as MessageFragment

    private fun MessageActivity.conversations() = fragment().mViewBind.conversationLayout

    private fun MessageActivity.rows() = (conversations().conversationList.getChildAt(0) as RecyclerView).rows()

    /** Long-presses the row and taps the menu entry at position. */
    private fun MessageActivity.menu(row: Int, position: Int): PopDialogAdapter {
        rows()[row].performLongClick()
        // The menu is the latest popup window, and its entries sit in the pop_menu_list ListView.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(R.id.pop_menu_list)
        val adapter = list.adapter as PopDialogAdapter
        // A negative position only opens the menu, so its entries can be read through the returned
        // adapter.
        if (position >= 0) list.performItemClick(null, position, 0)
        return adapter
    }

    @Test
    fun listsTheConversationsAndOpensOneOnTap() {
        bridge.login("t", "patient_list", "")
        imClient("doctor_a").send(V2TIMManager.getInstance().createTextMessage("您好"), "patient_list")
        imClient("doctor_b").send(V2TIMManager.getInstance().createTextMessage("请按时服药"), "patient_list")
        val activity = openList()
        assertEquals(View.VISIBLE, activity.conversations().visibility)
        // doctor_b sent last, so its row comes first; each row shows the doctor id and the last
        // message.
        assertEquals(listOf(listOf("doctor_b", "请按时服药"), listOf("doctor_a", "您好")), activity.rows().map { it.texts() })

        // Row 1 is doctor_a, so the started chat carries that id.
        activity.rows()[1].performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(InquiryChatActivity::class.java.name, chat.component!!.className)
        assertEquals("doctor_a", chat.getStringExtra("userId"))
    }

    @Test
    fun withNoConversationsTheEmptyViewShowsUntilLogin() {
        // Logging out first means the list opens with nobody logged in.
        bridge.logout()
        val activity = openList()
        assertEquals(View.GONE, activity.conversations().visibility)
        assertEquals(View.VISIBLE, activity.fragment().mViewBind.llEmpty.visibility)

        // The message waits on the server before the login. The list must then show it without
        // being reopened.
        imClient("doctor_c").send(V2TIMManager.getInstance().createTextMessage("复诊提醒"), "patient_empty")
        bridge.login("t", "patient_empty", "")
        waitUntil { activity.conversations().visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.fragment().mViewBind.llEmpty.visibility)

        bridge.logout()
        // Logging out again hides the list that is already open.
        waitUntil { activity.conversations().visibility == View.GONE }
    }

    @Test
    fun theLongPressMenuPinsDeletesAndClears() {
        bridge.login("t", "patient_menu", "")
        val doctors = listOf("doctor_x", "doctor_y", "doctor_z").map { imClient(it) }
        for (doctor in doctors) doctor.send(V2TIMManager.getInstance().createTextMessage("来自 ${doctor.loginUser}"), "patient_menu")
        val activity = openList()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf("doctor_z", "doctor_y", "doctor_x"), activity.rows().map { it.texts()[0] })

        // Pin the oldest: it moves first, and its menu then offers to unpin.
        activity.menu(2, 0)
        // Entry 0 pinned doctor_x, the oldest row at index 2, which moves it to the top ahead of
        // the newer rows.
        assertEquals(listOf("doctor_x", "doctor_z", "doctor_y"), activity.rows().map { it.texts()[0] })
        // Entry 0's label switches: quit_chat_top on the pinned row, chat_top on an unpinned one.
        assertEquals(app.getString(R.string.quit_chat_top), activity.menu(0, -1).getItem(0).actionName)
        assertEquals(app.getString(R.string.chat_top), activity.menu(1, -1).getItem(0).actionName)

        // Delete the second, clear the first.
        activity.menu(1, 1)
        // Entry 1 on row 1 deleted doctor_z, leaving two rows.
        assertEquals(listOf("doctor_x", "doctor_y"), activity.rows().map { it.texts()[0] })
        activity.menu(0, 2)
        // Entry 2 on row 0 cleared doctor_x's history: the row stays with an empty last message,
        // and the local C2C history for that doctor is empty too.
        assertEquals(listOf(listOf("doctor_x", ""), listOf("doctor_y", "来自 doctor_y")), activity.rows().map { it.texts() })
        assertEquals(0, V2TIMManager.getInstance().getC2CHistoryMessageList("doctor_x").size)
    }
}
