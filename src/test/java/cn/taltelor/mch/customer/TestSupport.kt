package cn.taltelor.mch.customer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import clinic.server.ClinicServer
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
fun waitUntil(timeoutMillis: Long = 10_000, step: Duration = Duration.ofMillis(20), condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Simulated frame time passes too, so layout passes and posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
}

/** A test whose app start calls the server (MainApplication loads WeixinConfig): the server runs first. */
abstract class AppWithServer {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = ClinicServer.start(ServerConfig.HOST)
    }
}

/**
 * Waits for MainApplication's own WeixinConfig load, started at app creation, to end. A thread that
 * has started but not yet run shows an empty stack: one outside the JVM's own `system` group counts too.
 */
fun awaitWeixinConfig() = waitUntil {
    Thread.getAllStackTraces().none { (thread, stack) ->
        thread != Thread.currentThread() && (stack.any { it.className.startsWith(MainApplication::class.java.name) } ||
            stack.isEmpty() && thread.threadGroup?.name != "system")
    }
}

/** The texts a view shows, its own and its children's. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The list's rows, once laid out. */
fun RecyclerView.rows(): List<View> {
    waitUntil { (0 until adapter!!.itemCount).all { findViewHolderForAdapterPosition(it) != null } }
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/** Another user's IM client (a doctor's), logged in to the same IM service. */
fun imClient(userId: String) = V2TIMManager().apply {
    login(userId, "", object : V2TIMCallback {
        override fun onSuccess() {}
        override fun onError(code: Int, desc: String) = throw AssertionError(desc)
    })
}

fun V2TIMManager.send(message: V2TIMMessage, receiver: String) = sendMessage(message, receiver, object : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(t: V2TIMMessage) {}
    override fun onError(code: Int, desc: String) = throw AssertionError(desc)
})
