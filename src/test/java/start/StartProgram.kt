package start

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.Backend
import gr.fenvomex.vodafone.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner

/**
 * The README's start command (`mvn -B -ntp -o test -Dtest=StartProgram`, not part of the test run):
 * starts the manifest's launcher activity under Robolectric with the backend replacement running,
 * follows the activities it opens, prints the screen it reaches and writes target/start.png.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        println("backend: " + Backend.shared.url(""))
        val context = RuntimeEnvironment.getApplication()
        onWifi(context)
        // The phone has been on for a while (Robolectric's clock starts at 0.1 s; the app's buttons ignore clicks in their first second).
        ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(5))
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity = launch(intent)
        // Background work (network calls) ends on the main thread; each opened activity is followed.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            actAsUser(activity)
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                intent = next
                activity = launch(intent)
            } else {
                Thread.sleep(100)
            }
        }
        ShadowLooper.idleMainLooper()
        println("activity: " + activity.javaClass.name)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("fragment: " + it.javaClass.name) }
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/start.png")
    }

    /** The device is on Wi-Fi with internet, so the splash leaves for the sign-in form rather than a network login. */
    private fun onWifi(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Acts as a person does: accepts the terms, then signs in with the line's number and the one-time code the backend sent by SMS. */
    private fun actAsUser(activity: Activity) {
        val accept = activity.findViewById<View>(R.id.acceptTermsView)
        if (accept != null && accept.isShown && accept.isClickable && activity.findViewById<View>(R.id.generalTermsRecyclerView)?.isShown == true) {
            accept.performClick()
            return
        }
        val number = activity.findViewById<EditText>(R.id.otpNumberEditText)
        if (number != null && number.isShown && number.text.isNullOrEmpty()) {
            number.setText(Backend.shared.networkMsisdn.removePrefix("+30"))
            activity.findViewById<View>(R.id.otpContinueButton).performClick()
            return
        }
        val lastBox = activity.findViewById<EditText>(R.id.otpEditText6)
        val sms = Backend.shared.outbox.lastOrNull()?.second
        if (lastBox != null && lastBox.isShown && lastBox.text.isNullOrEmpty() && sms != null) {
            val code = sms.takeLastWhile { it.isDigit() }
            listOf(R.id.otpEditText1, R.id.otpEditText2, R.id.otpEditText3, R.id.otpEditText4, R.id.otpEditText5, R.id.otpEditText6)
                .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(code[i].toString()) }
            activity.findViewById<View>(R.id.otpLoginButton).performClick()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
