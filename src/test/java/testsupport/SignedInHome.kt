package testsupport

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import app.dashboard.DashboardFragment
import app.deeplink.DeepLinkData
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock

/**
 * The program's start as a new user goes through it: a fresh line of the backend replacement, the
 * launcher activity, the terms accepted, the number typed and the code from the backend's SMS outbox.
 */
object SignedInHome {
    lateinit var msisdn: String

    /** Signs a fresh line in and returns the HomeActivity once its dashboard tab shows. */
    fun open(plan: String = "PrePay"): HomeActivity = follow(newUser(plan), ::onDashboard) as HomeActivity

    /** A fresh line of the backend replacement (paying as [plan]) on a phone on Wi-Fi; returns the launcher's intent. */
    fun newUser(plan: String = "PrePay"): Intent {
        // The screens of an earlier test are gone (they would still receive the app's events).
        takeDown(all = true)
        val context = RuntimeEnvironment.getApplication()
        onWifi(context)
        // The phone has been on for a while (Robolectric's clock starts at 0.1 s; the app's buttons ignore clicks in their first second).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        Backend.shared.addAccount(msisdn, "pass-$msisdn").paymentType = plan
        return launcher()
    }

    /** The intent the launcher starts the app with. */
    fun launcher(): Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }

    fun onDashboard(activity: Activity) =
        activity is HomeActivity && activity.supportFragmentManager.fragments.any { f -> f is DashboardFragment && f.isResumed }

    /** Follows the activity that [from] starts (after a click, once background calls end) until [done] holds. */
    fun next(from: Activity, done: (Activity) -> Boolean): Activity {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            shadowOf(from).nextStartedActivity?.let { return follow(it, done) }
            check(System.currentTimeMillis() < deadline) { "${from.javaClass.name} opened nothing" }
        }
    }

    /** Starts [intent]'s activity and follows the activities it opens, acting as the user, until [done] holds (30 s at most). */
    fun follow(intent: Intent, done: (Activity) -> Boolean): Activity {
        var activity = launch(intent)
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (done(activity)) return activity
            check(System.currentTimeMillis() < deadline) { "stuck on ${activity.javaClass.name} showing ${texts(activity)}" }
            actAsUser(activity)
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) activity = launch(next) else Thread.sleep(50)
        }
    }

    /** Hands [uri] to the running HomeActivity as a deep link (the event the splash posts for a link it was opened with). */
    fun deepLink(home: HomeActivity, uri: String) {
        home.eventBus.postSticky(DeepLinkData(Uri.parse(uri)))
        idle()
    }

    /** Draws what [activity] shows (its window, laid out) to target/[name].png; the test class needs @GraphicsMode(NATIVE). */
    fun draw(activity: Activity, name: String): File {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The texts on screen, top to bottom. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it)) } }
        }
        walk(activity.window.decorView)
        return out
    }

    /** Every text under [view], shown or not, in tree order. */
    fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The views of [ids] under [root] stand one below the other on screen, in that order. */
    fun inOrder(root: View, vararg ids: Int) =
        ids.map { IntArray(2).also(root.findViewById<View>(it)::getLocationOnScreen)[1] }.zipWithNext().all { (a, b) -> a < b }

    /** An info page ([page]) reads its title then its text, both inside its card and clear of its edges, and the card is clear of the page's edges. */
    fun readsInsideItsCard(page: View): Boolean {
        val card = page.findViewById<View>(R.id.cardId)
        fun inset(outer: View, inner: View): Int {
            val (ox, oy) = IntArray(2).also(outer::getLocationOnScreen); val (ix, iy) = IntArray(2).also(inner::getLocationOnScreen)
            return minOf(ix - ox, iy - oy, ox + outer.width - ix - inner.width, oy + outer.height - iy - inner.height)
        }
        return inOrder(page, R.id.titleCardId, R.id.descriptionCardId) && inset(page, card) > 0 &&
            listOf(R.id.titleCardId, R.id.descriptionCardId).all { inset(card, page.findViewById(it)) > 0 }
    }

    /** Taps what shows [text], as a finger does: the clickable view that holds it, or the nearest clickable one around it. */
    fun tapText(activity: Activity, text: String) {
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        var v: View = views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" on screen: ${texts(activity)}")
        val ancestors = generateSequence(v) { it.parent as? View }.toList()
        v = ancestors.firstOrNull { it.isClickable }
            ?: ancestors.firstNotNullOfOrNull { a -> views(a).firstOrNull { it.isClickable && it.isShown } }
            ?: error("nothing to tap around \"$text\"")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        v.performClick()
        idle()
    }

    /** Runs the main looper until the background calls have ended and their results are shown. */
    fun idle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** The device is on Wi-Fi with internet, so the splash leaves for the sign-in form rather than a network login. */
    fun onWifi(context: Context) = onNetwork(context, ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI)

    /** The device is connected with internet over the given network type and transport. */
    fun onNetwork(context: Context, type: Int, transport: Int) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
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
            number.setText(msisdn.removePrefix("+30"))
            activity.findViewById<View>(R.id.otpContinueButton).performClick()
            return
        }
        val lastBox = activity.findViewById<EditText>(R.id.otpEditText6)
        val sms = Backend.shared.outbox.lastOrNull { it.first.endsWith(msisdn.takeLast(10)) }?.second
        if (lastBox != null && lastBox.isShown && lastBox.text.isNullOrEmpty() && sms != null) {
            val code = sms.takeLastWhile { it.isDigit() }
            listOf(R.id.otpEditText1, R.id.otpEditText2, R.id.otpEditText3, R.id.otpEditText4, R.id.otpEditText5, R.id.otpEditText6)
                .forEachIndexed { i, id -> activity.findViewById<EditText>(id).setText(code[i].toString()) }
            activity.findViewById<View>(R.id.otpLoginButton).performClick()
        }
    }

    /** The user leaves [activity] for another app's screen, does [away] there and comes back to it. */
    fun leaveAndReturn(activity: Activity, away: () -> Unit) {
        val controller = started.first { it.get() === activity }
        controller.pause().stop()
        away()
        controller.restart().resume()
        idle()
    }

    /** The screen turns: [activity] is built anew from the state it saved, as Android does; returns the new one. */
    fun recreate(activity: Activity): Activity = started.first { it.get() === activity }.recreate().get().also { idle() }

    /** The activities started here, to take them down as Android does once they finish. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Takes down (pause, stop, destroy) the started activities that finished, or all of them. */
    private fun takeDown(all: Boolean = false) {
        started.filter { all || it.get().isFinishing }.forEach {
            runCatching { it.pause().stop().destroy() }
            started.remove(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        takeDown()
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
    }
}
