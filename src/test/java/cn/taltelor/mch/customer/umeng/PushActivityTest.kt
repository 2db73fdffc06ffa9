/*
 * Checks under Robolectric that creating PushActivity forwards to MainActivity in a fresh task.
 * With an empty intent, MainActivity is started exactly once. With a body extra, MainActivity is
 * started twice, and the earlier start carries the body unchanged.
 */
package cn.taltelor.mch.customer.umeng

import cn.taltelor.mch.customer.AppWithServer
import android.content.Intent
import cn.taltelor.mch.customer.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushActivityTest : AppWithServer() {
    /**
     * MainActivity becomes the root of a new task, and anything already in that task is cleared.
     * The tests compare the flags for equality, so any further flag on the started intent fails
     * them.
     */
    private val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    @Test
    fun aNotificationClickOpensMainActivityInANewTask() {
        val push = Robolectric.buildActivity(PushActivity::class.java, Intent()).create().get()
        val main = shadowOf(push).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(newTask, main.flags)
        // Null here shows that a plain start launches nothing beyond that one MainActivity.
        assertNull(shadowOf(push).nextStartedActivity)
    }

    @Test
    fun aMessageGoesOnToMainActivity() {
        val message = Intent(RuntimeEnvironment.getApplication(), PushActivity::class.java).putExtra("body", "{\"title\":\"问诊回复\"}")
        val push = Robolectric.buildActivity(PushActivity::class.java, message).create().get()
        // The most recent start comes first.
        assertEquals(MainActivity::class.java.name, shadowOf(push).nextStartedActivity.component!!.className)
        // This earlier start is the one that must carry the message body and the task flags.
        val forwarded = shadowOf(push).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertEquals("{\"title\":\"问诊回复\"}", forwarded.getStringExtra("body"))
        assertEquals(newTask, forwarded.flags)
    }
}
