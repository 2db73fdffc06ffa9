package cn.taltelor.mch.customer

import android.os.Looper
import clinic.server.ClinicServer
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The RN host's context, as the app made it. */
fun reactContext(): ReactApplicationContext =
    (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext

@Suppress("UNCHECKED_CAST")
fun <T : NativeModule> module(name: String): T = reactContext().getNativeModule(name) as T

/** Collects the payloads of one JS event, as a JS listener would get them. */
fun jsEvents(name: String): MutableList<Any?> {
    val events = mutableListOf<Any?>()
    reactContext().addJSEventListener(name) { args -> synchronized(events) { events.add(args[0]) } }
    return events
}

/** Runs the main looper until the condition holds (work off the main thread may be under way). */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

fun startServer() = ClinicServer.start(ServerConfig.HOST)
