package gr.fenvomex.vodafone.ui.activity.splash

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.settings.PreferenceProfileStorageManager
import app.update.UpdateDialogFragment
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome
import testsupport.SignedInHome.follow
import testsupport.SignedInHome.idle
import testsupport.SignedInHome.next

/** The program's start: the splash, sign-in, terms and language as a person goes through them. */
@RunWith(AppRunner::class)
class StartJobsTest {
    private val backend = Backend.shared

    private fun Activity.shown(id: Int) = findViewById<View>(id)?.isShown == true

    /** A tap, a moment after the last one (the app's buttons ignore taps in quick succession). */
    private fun Activity.tap(id: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        findViewById<View>(id).performClick()
        idle()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.typeCode(code: String) =
        listOf(R.id.otpEditText1, R.id.otpEditText2, R.id.otpEditText3, R.id.otpEditText4, R.id.otpEditText5, R.id.otpEditText6)
            .forEachIndexed { i, id -> type(id, code[i].toString()) }

    private fun setOffline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, null)
    }

    private fun profile() = PreferenceProfileStorageManager(RuntimeEnvironment.getApplication())

    @Test
    fun newUserSignsInWithNumberAndCode() {
        val login = follow(SignedInHome.newUser()) { it is LoginActivity && it.shown(R.id.otpEditText6) }
        val sms = backend.outbox.last { it.first == SignedInHome.msisdn }.second
        assertTrue(sms, sms.startsWith("Ο κωδικός σύνδεσής σου είναι "))
        val code = sms.takeLast(6)

        login.typeCode(if (code == "000000") "111111" else "000000")
        login.tap(R.id.otpLoginButton)
        val error = login.findViewById<TextView>(R.id.otpErrorText)
        assertTrue(error.isShown && error.text.isNotBlank())
        assertEquals(null, shadowOf(login).nextStartedActivity)

        login.typeCode(code)
        login.tap(R.id.otpLoginButton)
        next(login, SignedInHome::onDashboard)
        assertTrue(backend.received.any { it.path!!.contains("otp/token") })
    }

    @Test
    fun signInWithUsernameAndPassword() {
        val login = follow(SignedInHome.newUser()) { it is LoginActivity && it.shown(R.id.loginCredentialsButton) }
        login.tap(R.id.loginCredentialsButton)
        // The forgotten-password page opens in the app's web page screen.
        login.tap(R.id.forgotPasswordTextView)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(backend.url("forgot-password"), page.extras!!.getString(login.getString(R.string.bundle_content)))

        login.type(R.id.usernameTextInputEditText, SignedInHome.msisdn)
        login.type(R.id.passwordTextInputEditText, "wrong")
        login.tap(R.id.credentialsLoginButton)
        val error = login.findViewById<TextView>(R.id.errorTextView)
        assertTrue(error.isShown && error.text.isNotBlank())
        assertEquals(null, shadowOf(login).nextStartedActivity)

        login.type(R.id.passwordTextInputEditText, "pass-${SignedInHome.msisdn}")
        login.tap(R.id.credentialsLoginButton)
        next(login, SignedInHome::onDashboard)
    }

    @Test
    fun termsPageLanguageAndAcceptance() {
        // The list shows once the terms' pages have come (after the texts).
        val terms = follow(SignedInHome.newUser()) {
            it is TermsActivity && it.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.generalTermsRecyclerView)?.adapter != null
        }
        val list = terms.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.generalTermsRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val page = follow(shadowOf(terms).nextStartedActivity) { it is TermsContentActivity }
        assertTrue(page.findViewById<TextView>(R.id.contentTextView).text.contains("Πολιτική απορρήτου"))
        page.finish()

        terms.tap(R.id.acceptTermsView)
        val login = next(terms) { it is LoginActivity && it.shown(R.id.otpNumberEditText) }
        assertTrue(profile().isTermsAccepted())
        val before = profile().getLanguageCode()
        val calls = backend.received.size
        // The sign-in screen's title is the backend's text of the language (Greek first).
        val title = login.findViewById<TextView>(R.id.loginTitleTextView)
        assertEquals("Καλώς ήρθες", title.text.toString())
        login.tap(R.id.languageImageView)
        // The snackbar asks to confirm; its action switches the language.
        val snackbarAction = login.findViewById<View>(R.id.snackbar_action)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        snackbarAction.performClick()
        idle()
        assertNotEquals(before, profile().getLanguageCode())
        // The texts are loaded again in the new language.
        assertTrue(backend.received.drop(calls).any { it.path!!.contains("/${profile().getLanguageCode()}/") })
        val deadline = System.currentTimeMillis() + 30_000
        while (title.text.toString() != "Welcome" && System.currentTimeMillis() < deadline) idle()
        assertEquals("Welcome", title.text.toString())
        // The sign-in code comes in the language chosen.
        login.type(R.id.otpNumberEditText, SignedInHome.msisdn.removePrefix("+30"))
        login.tap(R.id.otpContinueButton)
        val sms = backend.outbox.last { it.first == SignedInHome.msisdn }.second
        assertTrue(sms, sms.startsWith("Your sign-in code is "))
    }

    @Test
    fun languageSwitchThatFailsKeepsTheLanguage() {
        val login = follow(SignedInHome.newUser()) { it is LoginActivity && it.shown(R.id.otpNumberEditText) }
        val before = profile().getLanguageCode()
        login.tap(R.id.languageImageView)
        // The texts can't be loaded again: the switch is undone, with no crash, and the sign-in form stays.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        backend.unavailable = true
        try {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            login.findViewById<View>(R.id.snackbar_action).performClick()
            idle()
        } finally {
            backend.unavailable = false
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(before, profile().getLanguageCode())
        assertTrue(login.shown(R.id.otpNumberEditText))
    }

    @Test
    fun signedInUserComesBack() {
        val home = SignedInHome.open()
        home.finish()
        // Straight on to the home screen, with no sign-in.
        val codes = backend.outbox.size
        follow(SignedInHome.launcher(), SignedInHome::onDashboard).finish()
        assertEquals(codes, backend.outbox.size)

        // Offline: the splash shows the error; retry once the network is back.
        setOffline()
        val splash = follow(SignedInHome.launcher()) { it.shown(R.id.loginErrorButton) }
        assertTrue(splash.findViewById<TextView>(R.id.loginErrorTitleTextView).text.isNotBlank())
        assertEquals("Try again", splash.findViewById<TextView>(R.id.loginErrorButton).text.toString())
        SignedInHome.onWifi(RuntimeEnvironment.getApplication())
        splash.tap(R.id.loginErrorButton)
        next(splash, SignedInHome::onDashboard).finish()

        // The backend asks for an update: the force-update dialog shows.
        backend.minimumVersion = "999"
        try {
            val asked = follow(SignedInHome.launcher()) {
                (it as FragmentActivity).supportFragmentManager.findFragmentByTag("ForceUpdateDialog") is UpdateDialogFragment
            }
            assertFalse(asked is HomeActivity)
            // it reads from the top: its title, then its button
            val dialog = (asked as FragmentActivity).supportFragmentManager.findFragmentByTag("ForceUpdateDialog")!!.requireView()
            assertTrue(dialog.findViewById<View>(R.id.updateTitleTextView).bottom <= dialog.findViewById<View>(R.id.updateButton).top)
        } finally {
            backend.minimumVersion = "0"
        }
    }

    @Test
    fun sessionExpiredAndLogoutFromTheError() {
        SignedInHome.open().finish()
        // Down for maintenance: the error offers to log out, which leads to the sign-in form.
        backend.unavailable = true
        val splash = try {
            follow(SignedInHome.launcher()) { "Αποσύνδεση" in SignedInHome.texts(it) }
        } finally {
            backend.unavailable = false
        }
        SignedInHome.tapText(splash, "Αποσύνδεση")
        next(splash) { it is LoginActivity }

        // Signed in again, the line's sessions end elsewhere: the next start says the session expired.
        val home = follow(SignedInHome.launcher(), SignedInHome::onDashboard)
        home.finish()
        backend.endSessions(SignedInHome.msisdn)
        val login = follow(SignedInHome.launcher()) { it is LoginActivity && it.shown(R.id.otpNumberEditText) }
        assertTrue(login.intent.getStringExtra("ARG_LOGIN_ACTIVITY_ERROR_MESSAGE").isNullOrBlank().not())
    }

    @Test
    fun networkLoginRefusedOnMobileData() {
        follow(SignedInHome.newUser()) { it is LoginActivity && it.shown(R.id.otpNumberEditText) }.finish()
        // On mobile data the splash tries the network login; the network reports a line that holds no account.
        SignedInHome.onNetwork(RuntimeEnvironment.getApplication(), ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR)
        val line = backend.networkMsisdn
        backend.networkMsisdn = "+306999999999"
        val calls = backend.received.size
        val login = try {
            follow(SignedInHome.launcher()) { it is LoginActivity && it.shown(R.id.otpNumberEditText) }
        } finally {
            backend.networkMsisdn = line
        }
        assertTrue(backend.received.drop(calls).any { it.path!!.contains("dxl-networklogin") })
        // The sign-in form says why, in the text of the refusal's code.
        assertEquals("Ο αριθμός κινητού δεν είναι έγκυρος", login.findViewById<TextView>(R.id.errorTextView).text.toString())
    }
}
