/*
 * Drives UnionPayModule as JS would, through the module registered as "UnionPayManager", and
 * checks how each UPPayActivity result reaching MainActivity turns into "unionPayResp" events for
 * JS. startPay must run before each result is delivered, because it takes the pending started
 * activity and builds the pay screen from its intent. deliver then hands that screen's result back
 * to MainActivity. responses collects the event payloads, so each test compares the whole list
 * once at the end.
 */
package cn.taltelor.mch.customer.unioncloud

import cn.taltelor.mch.customer.AppWithServer
import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import cn.taltelor.mch.customer.MainActivity
import cn.taltelor.mch.customer.jsEvents
import cn.taltelor.mch.customer.module
import com.facebook.react.bridge.Arguments
import com.unionpay.UPPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnionPayModuleTest : AppWithServer() {

    /**
     * setup() takes the activity through create, start and resume, so it is running before the
     * module starts a payment.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val responses = jsEvents("unionPayResp")

    /** JS starts a payment; returns the pay screen it opened. */
    private fun startPay(): UPPayActivity {
        module<UnionPayModule>("UnionPayManager").addEvent(Arguments.createMap().apply {
            putString("tn", "TN20261217")
            putString("mode", "01")
        }, null)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(UPPayActivity::class.java.name, started.intent.component!!.className)
        assertEquals("TN20261217", started.intent.getStringExtra("tn"))
        assertEquals("01", started.intent.getStringExtra("mode"))
        return Robolectric.buildActivity(UPPayActivity::class.java, started.intent).setup().get()
    }

    /** The pay screen's result goes back to MainActivity, as Android hands it. */
    private fun deliver(pay: Activity) {
        val shadow = shadowOf(pay)
        assertTrue(pay.isFinishing)
        // Sent as if UPPayActivity were answering MainActivity's request, with the pay screen's
        // own result code and data.
        shadowOf(main).receiveResult(Intent(main, UPPayActivity::class.java), shadow.resultCode, shadow.resultIntent)
    }

    @Test
    fun thePayScreenAnswersUnpaid() {
        val leaving = startPay()
        leaving.onBackPressed()
        deliver(leaving)

        val paying = startPay()
        ((paying.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(1) as Button).performClick()
        deliver(paying)

        assertEquals(listOf("cancel", "fail"), responses)
    }

    @Test
    fun aPaidAnswerReachesJsAsSuccess() {
        val pay = startPay()
        // Only a test pays: the stand-in itself never does.
        pay.setResult(Activity.RESULT_OK, Intent().putExtra("pay_result", "SUCCESS"))
        pay.finish()
        deliver(pay)
        assertEquals(listOf("success"), responses)
    }

    @Test
    fun blankOrOtherResultsSendNothing() {
        // Four results: a blank pay_result, an unrecognised pay_result, an intent without
        // pay_result, and no intent at all.
        for (result in listOf(Intent().putExtra("pay_result", " "), Intent().putExtra("pay_result", "unknown"), Intent().putExtra("other", 1), null)) {
            startPay()
            // Delivered straight to MainActivity without building the pay screen, each after a
            // fresh startPay.
            shadowOf(main).receiveResult(Intent(main, UPPayActivity::class.java), Activity.RESULT_OK, result)
        }
        assertEquals(emptyList<Any>(), responses)
    }
}
