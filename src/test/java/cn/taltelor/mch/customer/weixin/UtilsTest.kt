/*
 * Checks Utils.toByteArray on three inputs. A bitmap comes out as JPEG bytes and is recycled, and
 * a null bitmap gives null. A file path or a file URI gives the file's bytes, and a missing file
 * gives null.
 */
package cn.taltelor.mch.customer.weixin

import cn.taltelor.mch.customer.AppWithServer
import android.graphics.Bitmap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilsTest : AppWithServer() {

    @Test
    fun bitmapIsCompressedAsJpegAndRecycled() {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val bytes = Utils.toByteArray(bitmap, true)
        // A JPEG starts with its SOI marker.
        assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        assertTrue(bitmap.isRecycled)
        assertNull(Utils.toByteArray(null as Bitmap?, true))
    }

    @Test
    fun pathsAndUrlsGiveTheirBytes() {
        // The content includes 0 and -1, so bytes that came back truncated at a zero or altered in
        // sign would fail the comparison.
        val file = File.createTempFile("utils", ".bin").apply { writeBytes(byteArrayOf(1, 2, 3, 0, -1)) }
        assertArrayEquals(byteArrayOf(1, 2, 3, 0, -1), Utils.toByteArray(file.path))
        assertArrayEquals(byteArrayOf(1, 2, 3, 0, -1), Utils.toByteArray(file.toURI().toString()))
        assertNull(Utils.toByteArray(file.path + ".missing"))
    }
}
