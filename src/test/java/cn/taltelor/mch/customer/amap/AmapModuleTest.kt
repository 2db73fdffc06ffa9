/*
 * Checks the android:getLocation events that AmapModule's getLocation sends to JS: the fix's
 * coordinates and route name once GPS delivers one, and empty fields when location is off, the
 * permission is missing or no activity is current. Location is simulated through Robolectric's
 * LocationManager shadow, and each wait drives the main looper while the SDK works.
 */
package cn.taltelor.mch.customer.amap

import cn.taltelor.mch.customer.AppWithServer
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import cn.taltelor.mch.customer.MainActivity
import cn.taltelor.mch.customer.jsEvents
import cn.taltelor.mch.customer.module
import cn.taltelor.mch.customer.waitUntil
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AmapModuleTest : AppWithServer() {

    @Test
    fun grantedLocationSendsTheFixOrTheFailureToJs() {
        val app = RuntimeEnvironment.getApplication()
        // With the permission granted up front, getLocation goes to the SDK instead of asking for
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val events = jsEvents("android:getLocation")
        val module = module<AmapModule>("AmapModule")

        // Location is switched off: the SDK reports an error, and the coordinates go out empty.
        module.getLocation("home")
        // The SDK's failure can take long, so this wait allows a minute in one-second looper
        // steps.
        waitUntil(60_000, Duration.ofSeconds(1)) { events.isNotEmpty() }
        assertEquals(listOf("", ""), listOf("longitude", "latitude").map((events.removeAt(0) as ReadableMap)::getString))

        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        module.getLocation("home")
        // GPS fixes keep coming (each a simulated 2 s after the last) until the SDK reports one.
        val end = System.currentTimeMillis() + 30_000
        var fixTime = SystemClock.elapsedRealtimeNanos()
        // Gives up after 30 real seconds, and events.single() then fails on the empty list.
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            fixTime += 2_000_000_000L
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 39.9087
                longitude = 116.3975
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = fixTime
            })
        }
        val event = events.single() as ReadableMap
        // The SDK moves the WGS-84 fix into its own coordinates: a few hundred metres at most.
        assertEquals(116.3975, event.getString("longitude").toDouble(), 0.01)
        assertEquals(39.9087, event.getString("latitude").toDouble(), 0.01)
        // The route given to getLocation comes back in the event unchanged.
        assertEquals("home", event.getString("routeName"))
    }

    @Test
    fun withoutPermissionOrActivityAnEmptyEventGoesOut() {
        // Listening starts before the first call, because that call's event goes out at once.
        val events = jsEvents("android:getLocation")
        val module = module<AmapModule>("AmapModule")
        // No activity is current yet: the setup fails and the event goes out at once.
        module.getLocation("clinic")
        assertEquals(1, events.size)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        module.getLocation("clinic")
        module.getLocation(null)

        // Without the permission the module asks the current activity for fine location only, and
        // both calls still send their events at once.
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // One event from the call made with no activity, plus one from each of the two later
        // calls: 1 + 2 = 3.
        assertEquals(3, events.size)
        for (event in events.map { it as ReadableMap }) {
            // Each field of every event is empty, as no fix was taken.
            for (key in listOf("longitude", "latitude", "province", "city", "address")) assertEquals("", event.getString(key))
            // A null route keeps the previous one.
            assertEquals("clinic", event.getString("routeName"))
        }
    }
}
