/*
 * Checks the app's start against ClinicServer, which AppWithServer starts before the tests run.
 * MainActivity must show the customer component with all three native modules registered, and
 * AppJSModuleEvent's two events must reach JS listeners with their payloads. WeixinConfig must
 * read the app id from the server, and leave it null and print the error when the server omits it.
 */
package cn.taltelor.mch.customer

import android.widget.TextView
import cn.taltelor.mch.customer.weixin.WeixinConfig
import clinic.server.ClinicServer
import com.facebook.react.bridge.Arguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppWithServer() {

    @Test
    fun mainActivityOpensWithTheModulesRegistered() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("React Native: customer", (activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
        // UnionPayModule is registered as UnionPayManager, not under its class name.
        assertTrue(reactContext().nativeModuleNames.containsAll(listOf("AmapModule", "UnionPayManager", "MessageModule")))
        assertEquals(activity, reactContext().currentActivity)
    }

    @Test
    fun appEventsReachJs() {
        val web = jsEvents("openWebEvent")
        val route = jsEvents("gotoRouteEvent")
        AppJSModuleEvent.openWebEvent(Arguments.createMap().apply { putString("url", "/#/a") })
        AppJSModuleEvent.gotoRouteEvent(Arguments.createMap().apply { putString("route", "IMUserReceiveAddress") })
        assertEquals("/#/a", (web.single() as com.facebook.react.bridge.ReadableMap).getString("url"))
        assertEquals("IMUserReceiveAddress", (route.single() as com.facebook.react.bridge.ReadableMap).getString("route"))
    }

    @Test
    fun weixinConfigReadsTheAppIdFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val host = ServerConfig.HOST
        // MainApplication's own load runs on a background thread and also sets APP_ID; waiting for
        // it stops it from overwriting the value checked below.
        awaitWeixinConfig()
        WeixinConfig.APP_ID = null
        WeixinConfig(app, app, host)
        assertEquals("wx5d2c7a1e9b304f68", WeixinConfig.APP_ID)

        WeixinConfig.APP_ID = null
        // Without appAppId the next load fails; reset in the finally block restores the data for
        // later tests.
        ClinicServer.data.getAsJsonObject("weChat").getAsJsonObject("APP").remove("appAppId")
        // The error is printed, not thrown; it is caught here so that it is checked and kept off the log.
        val err = System.err
        val printed = ByteArrayOutputStream()
        System.setErr(PrintStream(printed, true))
        try {
            WeixinConfig(app, app, host)
        } finally {
            System.setErr(err)
            ClinicServer.reset()
        }
        assertNull(WeixinConfig.APP_ID)
        assertTrue(printed.toString().contains("No value for appAppId"))
    }
}
