/*
 * Checks the message bridge end to end. Login stores the access token in BaseCache, logs the IM
 * user in and posts one true login event. Logout clears both and posts one true logout event.
 * Opening the message list and a chat starts the matching activities, and the chat carries the
 * doctor id under "userId".
 */
package cn.taltelor.mch.customer.message

import cn.taltelor.mch.customer.AppWithServer
import cn.taltelor.mch.customer.modules.ext.eventViewModel
import cn.taltelor.mch.customer.modules.func.inquiry.ui.InquiryChatActivity
import cn.taltelor.mch.customer.modules.func.inquiry.ui.MessageActivity
import cn.taltelor.mch.customer.modules.utils.BaseCache
import cn.taltelor.mch.customer.module
import cn.taltelor.mch.customer.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageModuleTest : AppWithServer() {
    private val bridge = module<MessageModule>("MessageModule")

    @Test
    fun loginAndLogout() {
        val logins = mutableListOf<Boolean>()
        val logouts = mutableListOf<Boolean>()
        eventViewModel.loginEvent.observeForever { logins += it }
        eventViewModel.loginOutEvent.observeForever { logouts += it }
        // observeForever hands over any value the event already holds as soon as the observer
        // registers, so both lists are cleared afterwards and only the events caused by this test
        // are counted.
        logins.clear()
        logouts.clear()

        bridge.login("token-bridge", "patient_bridge", "sig")
        assertEquals("token-bridge", BaseCache.getInstance().accessToken)
        assertEquals("patient_bridge", V2TIMManager.getInstance().loginUser)
        // Token and IM user are checked at once, but the login event is awaited, so it may arrive
        // after login returns.
        waitUntil { logins == listOf(true) }

        bridge.logout()
        assertNull(BaseCache.getInstance().accessToken)
        assertNull(V2TIMManager.getInstance().loginUser)
        waitUntil { logouts == listOf(true) }
    }

    @Test
    fun opensTheMessageListAndAChat() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        bridge.openMessageList()
        // Each nextStartedActivity call takes the next queued intent, so the list screen and then
        // the chat are read in the order they were started.
        assertEquals(MessageActivity::class.java.name, app.nextStartedActivity.component!!.className)
        bridge.openChat("doctor_li")
        val chat = app.nextStartedActivity
        assertEquals(InquiryChatActivity::class.java.name, chat.component!!.className)
        assertEquals("doctor_li", chat.getStringExtra("userId"))
    }
}
