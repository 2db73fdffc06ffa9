/*
 * Checks BaseCache's access token. A saved token reads back, and removeAccessToken makes it null.
 * clear removes the token and also a value written directly through KvUtil under another key.
 */
package cn.taltelor.mch.customer.modules.utils

import cn.taltelor.mch.customer.AppWithServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseCacheTest : AppWithServer() {

    @Test
    fun tokenIsSavedReadRemovedAndCleared() {
        val cache = BaseCache.getInstance()
        cache.saveAccessToken("token-1")
        assertEquals("token-1", cache.accessToken)
        cache.removeAccessToken()
        assertNull(cache.accessToken)

        cache.saveAccessToken("token-2")
        // Written through KvUtil directly, to show that clear also removes keys that BaseCache did
        // not set.
        KvUtil.getInstance().encode("other", "value")
        cache.clear()
        assertNull(cache.accessToken)
        assertNull(KvUtil.getInstance().decodeString("other"))
    }
}
