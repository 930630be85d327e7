package gr.fenvomex.vodafone.ui.activity.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome
import testsupport.SignedInHome.idle

/** The home shell: the five tabs, deep links, the log-out dialog and the offline screen. */
@RunWith(AppRunner::class)
class HomeShellTest {

    private fun HomeActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.javaClass?.simpleName

    private fun HomeActivity.tab(index: Int): String? {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(index)
        idle()
        return screen()
    }

    private fun Activity.tapText(text: String) = SignedInHome.tapText(this, text)

    @Test
    fun prepayTabsAndDeepLinks() {
        val home = SignedInHome.open()
        assertEquals(listOf("BundlesFragment", "TopUpFragment", "BelreLinFragment", "BurgerMenuFragment", "DashboardFragment"),
            listOf(1, 2, 3, 4, 0).map { home.tab(it) })
        home.finish()

        // A link the app is opened with goes from the splash to its screen.
        val linked = SignedInHome.follow(SignedInHome.launcher().setData(Uri.parse("https://app.operator.example/topup"))) {
            it is HomeActivity && it.screen() == "TopUpFragment"
        } as HomeActivity
        SignedInHome.deepLink(linked, "https://app.operator.example/burgermenu")
        assertEquals("BurgerMenuFragment", linked.screen())
        // A web address that names no screen opens in the web page screen.
        SignedInHome.deepLink(linked, "https://www.example.com/help/roaming")
        assertEquals("GenericWebViewFragment", linked.screen())
    }

    /** Measured as drawn on a 400dp phone, where the longest labels (Προσφορές, Λογαριασμός) were cut. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h700dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun hybridCustomerTabs() {
        val home = SignedInHome.open("Hybrid")
        // every tab's label fits its width whole
        fun labels(v: View): List<TextView> = if (v.id == com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_title) listOf(v as TextView)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { labels(g.getChildAt(it)) } } ?: emptyList()
        val labels = labels(home.findViewById(R.id.bottomNavigationBar))
        assertEquals(listOf("Αρχική", "Προσφορές", "Λογαριασμός", "Γύρω σου", "Μενού"), labels.map { it.text.toString() })
        labels.forEach { assertTrue(it.text.toString(), it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight) }
        assertEquals("OffersFragment", home.tab(1))
        assertEquals("HybridBillFragment", home.tab(2))
    }

    /** A tall screen, so that the menu's last item (Log out) is laid out. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
    fun logoutFromTheMenuDialog() {
        val home = SignedInHome.open()
        home.tab(4)
        home.tapText("Αποσύνδεση")
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val login = SignedInHome.next(home) { it is LoginActivity }
        assertTrue(login.findViewById<View>(R.id.otpNumberEditText).isShown)
    }

    @Test
    fun offlineScreen() {
        SignedInHome.open().finish()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, null)
        // The home screen comes back (as after the system closed it) with the network gone.
        val home = SignedInHome.follow(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)) {
            (it as HomeActivity).screen() == "AccountFragment"
        } as HomeActivity
        assertEquals(View.GONE, home.findViewById<View>(R.id.bottomNavigationBar).visibility)
        // The screen says why in the line's language (the splash's offline texts), and its retry button shows.
        assertEquals(listOf("Δεν υπάρχει σύνδεση στο internet", "Έλεγξε τη σύνδεσή σου και δοκίμασε ξανά.", "Δοκίμασε ξανά"), SignedInHome.texts(home))
        // With the network back, its retry leads to the dashboard, reloaded, and the tab bar.
        SignedInHome.onWifi(RuntimeEnvironment.getApplication())
        home.tapText("Δοκίμασε ξανά")
        assertEquals("DashboardFragment", home.screen())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bottomNavigationBar).visibility)
        assertTrue(SignedInHome.texts(home).toString(), "€10.00" in SignedInHome.texts(home))
    }
}
