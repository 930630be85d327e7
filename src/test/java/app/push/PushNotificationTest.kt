/*
 * Each test starts the push library with the app's notification provider and push receiver,
 * registers itself on the default EventBus, and stops both afterwards. A delivered push is then
 * checked twice: what the platform's notification manager posted, and the UrbanIndicatorMessage
 * the receiver sent over the bus.
 */
package app.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.common.urban.callbacks.indicator.UrbanIndicatorMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push from the push service reaches the app's provider and receiver the way UrbanHelper joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    /**
     * Filled by onPush; each test expects exactly one event.
     */
    private val received = mutableListOf<UrbanIndicatorMessage>()

    @Subscribe
    fun onPush(event: UrbanIndicatorMessage) {
        received += event
    }

    @Before
    fun takeOff() {
        val app = RuntimeEnvironment.getApplication()
        UAirship.land() // an earlier test's app may have left its own push listeners flying
        // The callback enables user notifications and installs the app's provider and receiver
        // before any push is delivered.
        UAirship.takeOff(app, AirshipConfigOptions.Builder().setInProduction(true).build()) { airship ->
            airship.pushManager.setUserNotificationsEnabled(true)
            airship.pushManager.setNotificationProvider(AirshipNotificationProvider(app, airship.airshipConfigOptions))
            airship.pushManager.addPushListener(PushReceiver())
        }
        // Registered only after takeOff, so events arrive once the receiver is in place.
        EventBus.getDefault().register(this)
    }

    @After
    fun land() {
        // Unregistered first so this instance receives no events from later tests.
        EventBus.getDefault().unregister(this)
        UAirship.land()
    }

    /**
     * Each pair becomes a string extra of the push's bundle.
     */
    private fun push(vararg extras: Pair<String, String>) =
        PushMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } })

    @Test
    fun pushWithAlertIsPostedUnderAppNameAndReachesTheApp() {
        // A non-null result means a notification was posted.
        val info = UAirship.shared().pushManager.deliverPush(push(PushMessage.EXTRA_ALERT to "Your bonus is ready"))!!

        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals(app.getString(R.string.app_name), shadowOf(posted[0]).contentTitle)
        assertEquals("Your bonus is ready", shadowOf(posted[0]).contentText)
        assertEquals("General", posted[0].channelId)
        assertEquals("Your bonus is ready", received.single().pushMessage!!.alert)
        // The receiver passes on the very message that was delivered.
        assertEquals(info.message, received.single().pushMessage)
    }

    @Test
    fun pushWithoutAlertPostsNothingButStillReachesTheApp() {
        // With no alert the provider posts nothing and the delivery returns null, yet the receiver
        // still forwards the extras.
        assertNull(UAirship.shared().pushManager.deliverPush(push("offer.pre2kart" to "P2C-10")))

        val app = RuntimeEnvironment.getApplication()
        assertEquals(0, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
        assertEquals("P2C-10", received.single().pushMessage!!.getExtra("offer.pre2kart"))
    }
}
