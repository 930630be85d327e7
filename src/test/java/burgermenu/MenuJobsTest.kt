/*
 * Runs the jobs behind menu items in a signed-in home activity against the shared test backend.
 * These are saving changed consents, the forced consent screen at the next start, the around codes
 * a line claimed, turning notifications off, deleting the account, switching language and the
 * datometro menu link. Tests read and write the line's account in Backend.shared, the same state
 * the screens talk to, so edits made before a screen opens change what it shows and reads after a
 * click show what was sent. openMenuItem, click, clickable and find tap rows by their exact shown
 * text. openWithPassword signs in a fresh line with credentials.
 */
package burgermenu

import android.view.View
import android.widget.EditText
import app.dashboard.DashboardFragment
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import com.afollestad.materialdialogs.MaterialDialog
import android.view.ViewGroup
import android.widget.TextView
import app.deleteaccount.DeleteAccountConfirmationFragment as DeleteAccountResultFragment
import app.gdpr.GdprSuccessFragment
import backend.Backend
import deleteaccount.DeleteAccountConfirmationFragment
import gdpr.settings.GdprSettingsFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment
import app.settings.PreferenceProfileStorageManager
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.SignedInHome
import ui.deleteaccount.DeleteAccountFragment
import ui.gdpr.blocking.GdprBlockingFragment

/** Jobs behind the menu's items: changing the consents (and the forced consent screen), my around codes, turning notifications off, deleting the account. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class MenuJobsTest {

    @Test
    fun changingAConsentSavesItOnTheLine() {
        val home = SignedInHome.open()
        openMenuItem(home, "Συναινέσεις")
        // The line's live consents map in the backend, so later assertions see what the save
        // wrote.
        val consents = Backend.shared.accounts[SignedInHome.msisdn]!!.consents
        assertEquals("True", consents["smsPermission"])

        // The first next moves on to the page holding the SMS permission, which is toggled; next
        // and accept follow, and accept saves.
        current(home).findViewById<View>(R.id.nextButton).performClick()
        SignedInHome.idle()
        current(home).findViewById<View>(R.id.gdprSmsPermissionView).performClick()
        current(home).findViewById<View>(R.id.nextButton).performClick()
        SignedInHome.idle()
        current(home).findViewById<View>(R.id.acceptButton).performClick()
        SignedInHome.idle()

        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is GdprSuccessFragment)
        // SMS turns from True to False while the basic consent stays True.
        assertEquals("False", consents["smsPermission"])
        assertEquals("True", consents["basicPermission"])
        // the call consent the page showed (all calls) is kept
        assertEquals("All", consents["callPermission"])
    }

    @Test
    fun theForcedConsentScreenShowsWhenTheBackendAsksAndAcceptingSavesTheConsents() {
        SignedInHome.open()
        val consents = Backend.shared.accounts[SignedInHome.msisdn]!!.consents
        // A stored MIGRATED value is the case under test: at the next start the app must show the
        // blocking consent screen.
        consents["smsPermission"] = "MIGRATED"
        // The user opens the app again.
        val context = RuntimeEnvironment.getApplication()
        // follow starts the launcher intent and follows it until a HomeActivity shows
        // GdprBlockingFragment in its main container.
        val home = SignedInHome.follow(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) {
            it is HomeActivity && it.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is GdprBlockingFragment
        } as HomeActivity
        // No forced-logout dialog opens over it.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().none { it.isShowing })
        // POST saves of partyPrivacyProfile before accepting, so exactly one new save can be
        // counted.
        val saves = Backend.shared.received.count { it.method == "POST" && it.path!!.contains("partyPrivacyProfile") }
        home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().findViewById<View>(R.id.acceptButton).performClick()
        // Idles up to 50 times, and only while the blocking screen still shows.
        repeat(50) { if (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is GdprBlockingFragment) SignedInHome.idle() }

        // The success screen shows, then counts down back to the dashboard.
        val shown = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Either screen may show, because the success screen counts down to the dashboard.
        assertTrue("$shown", shown is GdprSuccessFragment || shown is DashboardFragment)
        assertEquals(saves + 1, Backend.shared.received.count { it.method == "POST" && it.path!!.contains("partyPrivacyProfile") })
        assertTrue(consents.toString(), "MIGRATED" !in consents.values)
        // Accepting sends the consents the backend's settings give as defaults.
        assertEquals(consents.toString(), "True", consents["basicPermission"])
        assertEquals(consents.toString(), "True", consents["smsPermission"])
    }

    @Test
    fun myAroundCodesListTheCodesTheLineClaimed() {
        val home = SignedInHome.open()
        // A partner code the line claimed earlier.
        Backend.shared.accounts[SignedInHome.msisdn]!!.claimedCodes += mapOf("Title" to "Two pizzas for one",
            "Description" to "Show the code at the store", "Code" to "C123456", "ExpiredDate" to System.currentTimeMillis() / 1000 + 86_400)
        // The code added above expires a day ahead: ExpiredDate is in seconds, the current
        // milliseconds divided by 1000 plus 86,400.
        openMenuItem(home, "Οι υπηρεσίες μου")
        click(home.findViewById(R.id.fragmentContainer), "Κωδικοί Γύρω σου")
        // The cast fails if the around codes item opened another screen.
        val codes = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BelreLinVelvoVioRootFragment
        assertTrue(SignedInHome.allTexts(codes.requireView()).toString(), SignedInHome.allTexts(codes.requireView()).containsAll(listOf("Δύο πίτσες στην τιμή της μίας", "C123456")))
    }

    @Test
    fun turningNotificationsOffIsKeptAndStopsThePushes() {
        val home = SignedInHome.open()
        openMenuItem(home, "Ρυθμίσεις")
        val screen = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        // The switch shows its state through isSelected; the card, not the switch, takes the
        // click.
        assertTrue(screen.findViewById<View>(R.id.settingsNotificationSwitch).isSelected)

        screen.findViewById<View>(R.id.settingsNotificationCardView).performClick()
        SignedInHome.idle()

        assertFalse(screen.findViewById<View>(R.id.settingsNotificationSwitch).isSelected)
        // The off state is kept in the preference storage and also turns off user notifications in
        // the UAirship push manager.
        assertFalse(PreferenceProfileStorageManager(home).isNotificationsEnabled())
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
    }

    @Test
    fun deletingTheAccountConfirmsAndShowsTheResult() {
        val home = openWithPassword()
        openMenuItem(home, "Διαγραφή λογαριασμού")
        val intro = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DeleteAccountFragment
        // The intro screen must explain that deletion erases the profile.
        assertTrue(SignedInHome.allTexts(intro.requireView()).any { it.contains("Η διαγραφή του λογαριασμού σβήνει το προφίλ σου") })

        intro.requireView().findViewById<View>(R.id.confirmButtonId).performClick()
        SignedInHome.idle()
        val confirmation = home.supportFragmentManager.fragments.filterIsInstance<DeleteAccountConfirmationFragment>().single()
        // The number may show with or without the +30 prefix.
        assertTrue(SignedInHome.allTexts(confirmation.requireView()).contains(SignedInHome.msisdn.removePrefix("+30")) ||
            SignedInHome.allTexts(confirmation.requireView()).contains(SignedInHome.msisdn))
        // the number stands in its own view, not in the title's
        assertTrue(confirmation.requireView().findViewById<TextView>(R.id.deleteAccountMsisdnTextView).text.toString() in
            setOf(SignedInHome.msisdn, SignedInHome.msisdn.removePrefix("+30")))
        assertEquals("Ναι, διαγραφή", confirmation.requireView().findViewById<TextView>(R.id.deleteAccountButton).text.toString())
        // The request count before the click; any new request shows that the delete went out.
        val calls = Backend.shared.received.size
        confirmation.requireView().findViewById<View>(R.id.deleteAccountButton).performClick()
        SignedInHome.idle()

        // DeleteAccountResultFragment is the app.deleteaccount class imported under another name,
        // not the confirmation screen of the deleteaccount package.
        assertTrue(home.supportFragmentManager.fragments.any { it is DeleteAccountResultFragment })
        assertTrue(Backend.shared.received.size > calls)
        // the screen turns: the activity is built anew (with the result screen) and opens on its dashboard
        assertTrue(SignedInHome.onDashboard(SignedInHome.recreate(home)))
    }

    /** The start as a user with a username and password goes through it (only they are offered account deletion). */
    private fun openWithPassword(): HomeActivity {
        val context = RuntimeEnvironment.getApplication()
        // Puts the device on Wi-Fi and moves the clock five minutes on before the launcher starts.
        SignedInHome.onWifi(context)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        // A fresh random line: 10,000,000 plus a whole part below 89,999,999 always gives eight
        // digits after +3069. For example, 0.5 gives 54,999,999 and so +306954999999.
        SignedInHome.msisdn = "+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        // The backend account gets the password pass- followed by the number, which the form types
        // in below.
        Backend.shared.addAccount(SignedInHome.msisdn, "pass-${SignedInHome.msisdn}")
        // Follows the launcher until the credentials login button shows.
        val login = SignedInHome.follow(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) {
            it.findViewById<View>(R.id.loginCredentialsButton)?.isShown == true
        }
        login.findViewById<View>(R.id.loginCredentialsButton).performClick()
        SignedInHome.idle()
        // The username is the number without +30.
        login.findViewById<EditText>(R.id.usernameTextInputEditText).setText(SignedInHome.msisdn.removePrefix("+30"))
        login.findViewById<EditText>(R.id.passwordTextInputEditText).setText("pass-${SignedInHome.msisdn}")
        login.findViewById<View>(R.id.credentialsLoginButton).performClick()
        var next: android.content.Intent? = null
        // Idles up to 100 times until the login activity has started another one; next!! fails if
        // none was started.
        repeat(100) { if (next == null) { SignedInHome.idle(); next = shadowOf(login).nextStartedActivity } }
        // Follows that intent until a HomeActivity has a resumed DashboardFragment.
        return SignedInHome.follow(next!!) {
            it is HomeActivity && it.supportFragmentManager.fragments.any { f -> f is DashboardFragment && f.isResumed }
        } as HomeActivity
    }

    @Test
    fun switchingToEnglishAndClosingAtOnceLeavesTheAppAbleToStart() {
        val home = SignedInHome.open()
        openMenuItem(home, "Γλώσσα")
        // The ticked Greek offers no switch.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        home.findViewById<View>(R.id.burgerMenuLanguageGreekClickView).performClick()
        SignedInHome.idle()
        // Tapping the ticked Greek must open no Συμφωνώ prompt.
        assertEquals(null, find(home.window.decorView, "Συμφωνώ"))
        // Two more seconds pass before the English tap, as before the Greek one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        home.findViewById<View>(R.id.burgerMenuLanguageEnglishClickView).performClick()
        SignedInHome.idle()
        // Agreed, and the app closed before the switch's refreshes ended: the next start reaches the dashboard.
        find(home.window.decorView, "Συμφωνώ")!!.performClick()
        // finish right after agreeing, with no idle in between, leaves the switch's refreshes
        // unfinished; the launcher must still reach the dashboard.
        home.finish()
        SignedInHome.follow(SignedInHome.launcher(), SignedInHome::onDashboard)
    }

    @Test
    fun theMenuLinksDatometroOpensOnceNotAgainOnReturningToTheList() {
        val home = SignedInHome.open()
        // The menu link with m=datometro must open the share dialog exactly once.
        SignedInHome.deepLink(home, "cu://app/menu?m=datometro")
        fun shares() = home.supportFragmentManager.fragments.filterIsInstance<share.ShareDialog>()
        assertEquals(1, shares().size)
        // dismiss commits its removal later, so idle lets it finish before the next step.
        shares().single().dismiss()
        SignedInHome.idle()
        // a menu item's own list, then back to the menu
        click(home.findViewById(R.id.fragmentContainer), "Οι υπηρεσίες μου")
        home.onBackPressed()
        SignedInHome.idle()
        assertTrue(SignedInHome.allTexts(home.findViewById(R.id.fragmentContainer)).contains("Οι υπηρεσίες μου"))
        // Returning to the menu list must not open the share dialog again.
        assertEquals(0, shares().size)
    }

    /**
     * Reads the container anew on each call; the cast fails unless GdprSettingsFragment still
     * shows.
     */
    private fun current(home: HomeActivity): View =
        (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as GdprSettingsFragment).requireView()

    /** The user taps the menu tab, then the item showing [title]. */
    private fun openMenuItem(home: HomeActivity, title: String) {
        // Only the menu tab, index 4, is tapped, and no dialog is closed first.
        home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).getChildAt(4).performClick()
        SignedInHome.idle()
        click(home.findViewById(R.id.fragmentContainer), title)
    }

    /** Taps the row that shows [title]. */
    private fun click(root: View, title: String) {
        // Same search as in the menu screen tests: the exactly matching shown text, then the
        // nearest ancestor whose subtree holds a click listener.
        var row: View = find(root, title) ?: error("no $title in ${SignedInHome.allTexts(root)}")
        while (clickable(row) == null) row = row.parent as View
        clickable(row)!!.performClick()
        SignedInHome.idle()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun find(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), title) }
        else -> null
    }

}
