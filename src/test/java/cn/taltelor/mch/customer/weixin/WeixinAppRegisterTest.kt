/*
 * Checks that the app has a receiver for WeChat's refresh broadcast. Once that broadcast is
 * handled on the main looper, the WeChat SDK's registration must be attempted, which shows as its
 * failure line in the log.
 */
package cn.taltelor.mch.customer.weixin

import cn.taltelor.mch.customer.AppWithServer
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WeixinAppRegisterTest : AppWithServer() {

    @Test
    fun weChatsBroadcastRegistersTheAppWithWeChat() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        assertTrue(shadowOf(app).hasReceiverForIntent(intent))
        app.sendBroadcast(intent)
        // The broadcast is handled on the main looper, so the looper is idled before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // WeChat is not installed here, so the SDK's registration ends at its signature check.
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("register app failed") })
    }
}
