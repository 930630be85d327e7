package shake

import android.content.Context
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bonuses.ShakeDetailsFragment
import app.buzzer.success.BuzzerSuccessFragment
import backend.Backend
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import shake.activation.ShakeActivationFragment
import testsupport.AppRunner
import testsupport.SignedInHome

/** The dashboard's shake card offers the eligible bundles; picking one and shaking the phone activates it on the line. */
@RunWith(AppRunner::class)
class ShakeForABundleTest {

    @Test
    fun shakingForAnOfferedBundleActivatesIt() {
        val home = SignedInHome.open()
        // The phone has an accelerometer.
        val sensors = home.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        home.findViewById<View>(R.id.cvShakeCardView).performClick()
        SignedInHome.idle()
        val details = home.supportFragmentManager.fragments.filterIsInstance<ShakeDetailsFragment>().single()
        // its texts, with no raw key or unfilled placeholder among them
        val sheet = SignedInHome.allTexts(details.requireView())
        assertTrue("$sheet", sheet.none { Regex("\\w_\\w|\\{").containsMatchIn(it) })
        details.requireView().findViewById<RecyclerView>(R.id.shakeDetailsRecyclerView).getChildAt(0).performClick()
        SignedInHome.idle()
        val offer = home.supportFragmentManager.fragments.filterIsInstance<ShakeActivationFragment>().single()
        assertTrue(offer.requireView().isShown)
        // its button is labelled and on screen, with no empty error button above it
        val button = offer.requireView().findViewById<TextView>(R.id.shakeActivationButton)
        assertTrue(button.text.isNotBlank() && button.getGlobalVisibleRect(Rect()))
        assertTrue(offer.requireView().findViewById<View>(R.id.resultButton).isShown.not())
        // it reads from the top: close icon, title, subtitle, bundle, then the button
        assertTrue(SignedInHome.inOrder(offer.requireView(), R.id.exitImageView, R.id.titleTextView, R.id.subtitleTextView, R.id.bundleNameTextView, R.id.shakeActivationButton))

        val label = button.text.toString()

        // The user shakes the phone: the accelerometer reports well over gravity.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(25f, 3f, 9.8f)).build())
        SignedInHome.idle()
        // once the request is done, the button gets its own label back
        assertEquals(label, button.text.toString())

        val request = Backend.shared.received.last { it.path!!.contains("shake/v1/activateBundle") }.body.clone().readUtf8()
        val active = Backend.shared.accounts[SignedInHome.msisdn]!!.activeBundles.keys
        assertEquals(1, active.size)
        assertTrue(request, request.contains(active.single()))
        // the win's title and button show on screen
        val won = home.supportFragmentManager.fragments.filterIsInstance<BuzzerSuccessFragment>().single().requireView()
        assertTrue(listOf(R.id.successTitleTextView, R.id.successButton).map { won.findViewById<TextView>(it) }.all { it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) })
        assertTrue(SignedInHome.inOrder(won, R.id.closeImageView, R.id.successTitleTextView, R.id.successMessageTextView, R.id.successButton))

        // The setting store_review_config_is_on is "on": the rating prompt follows the shake's win after its active time.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(prompt?.isShowing == true)
        assertEquals(home.getString(R.string.apprater_rate_message), shadowOf(prompt).message.toString())
    }
}
