package cn.taltelor.mch.customer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): the server stand-in runs, MainApplication comes from the manifest,
 * MainActivity opens, and what its screen shows and the RN modules the host holds are printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        startServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("== ${activity.javaClass.simpleName} shows:")
        printTexts(activity.window.decorView)
        println("== RN modules: ${reactContext().nativeModuleNames.joinToString()}")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.visibility == View.VISIBLE) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
