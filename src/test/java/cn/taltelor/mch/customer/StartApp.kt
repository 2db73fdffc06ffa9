package cn.taltelor.mch.customer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.taltelor.mch.customer.weixin.WeixinConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): the server stand-in runs, MainApplication comes from the manifest,
 * MainActivity opens, and what its screen shows, the RN modules the host holds and the WeChat app id
 * that WeixinConfig loaded are printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppWithServer() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("== ${activity.javaClass.simpleName} shows:")
        printTexts(activity.window.decorView)
        println("== RN modules: ${reactContext().nativeModuleNames.joinToString()}")
        awaitWeixinConfig()
        println("== WeChat app id: ${WeixinConfig.APP_ID}")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.visibility == View.VISIBLE) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
