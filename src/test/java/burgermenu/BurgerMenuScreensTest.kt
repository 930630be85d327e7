/*
 * Opens every item of the burger menu in a signed-in home activity and checks which screen or
 * dialog each one shows. Before each item the test reopens the menu with openMenu and finds the
 * row by its exact shown text with find. click then taps the nearest view holding a click
 * listener. The result is read as the class of the fragment in the main container, or as a dialog
 * or bottom sheet among the fragments.
 */
package burgermenu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.ixnebex.IxneBexSettingsFragment
import barring.FiveDigitsFragment
import bellato.BellaToFragment
import faq.ui.FaqFragment
import gdpr.settings.GdprSettingsFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pelribex.PelriBexBottomSheet
import share.ShareDialog
import testsupport.AppRunner
import testsupport.SignedInHome

/** The menu tab lists the backend's items and the children of its groups; each item opens its screen. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class BurgerMenuScreensTest {

    @Test
    fun eachMenuItemOpensItsScreen() {
        val home = SignedInHome.open()
        openMenu(home)
        // The menu's texts must include both the top-level items and the group title, and each
        // failure message lists every text found.
        val titles = SignedInHome.allTexts(home.findViewById(R.id.fragmentContainer))
        assertTrue(titles.toString(), titles.containsAll(listOf("Ανανέωση", "Πακέτα", "Πορτοφόλι", "Συχνές ερωτήσεις", "Ρυθμίσεις", "Συναινέσεις",
            "Απόδοση δικτύου", "Γλώσσα", "Όροι χρήσης", "Αποσύνδεση", "Μοιράσου την εφαρμογή", "Οι υπηρεσίες μου")))
        // Account deletion is only listed for a line signed in with a username and password.
        assertTrue(titles.toString(), "Διαγραφή λογαριασμού" !in titles)

        // linkedMapOf keeps the order in which items are opened; FAQ and terms both open
        // FaqFragment.
        val screens = linkedMapOf("Συχνές ερωτήσεις" to FaqFragment::class.java, "Όροι χρήσης" to FaqFragment::class.java,
            "Ρυθμίσεις" to SettingsNotificationsFragment::class.java, "Συναινέσεις" to GdprSettingsFragment::class.java,
            "Απόδοση δικτύου" to IxneBexSettingsFragment::class.java)
        for ((title, screen) in screens) {
            // The previous item's screen replaced the menu, so the menu is opened again before
            // each click, and the assertion message names the item.
            openMenu(home)
            click(home.findViewById(R.id.fragmentContainer), title)
            assertEquals(title, screen, home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.javaClass)
        }

        openMenu(home)
        click(home.findViewById(R.id.fragmentContainer), "Μοιράσου την εφαρμογή")
        assertTrue(home.supportFragmentManager.fragments.any { it is ShareDialog })
        // dismissNow removes the share dialog at once, before the next openMenu.
        home.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().forEach { it.dismissNow() }

        // A group opens its details with its children; each child opens its screen too.
        val children = linkedMapOf("Κωδικοί Γύρω σου" to BelreLinVelvoVioRootFragment::class.java,
            "Φραγή πενταψήφιων αριθμών" to FiveDigitsFragment::class.java, "Κλήσεις μέσω Wi-Fi" to BellaToFragment::class.java)
        for ((title, screen) in children) {
            // Each child needs its group, Οι υπηρεσίες μου, opened first.
            openMenu(home)
            click(home.findViewById(R.id.fragmentContainer), "Οι υπηρεσίες μου")
            click(home.findViewById(R.id.fragmentContainer), title)
            assertEquals(title, screen, home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.javaClass)
        }
        openMenu(home)
        click(home.findViewById(R.id.fragmentContainer), "Οι υπηρεσίες μου")
        // Liquid opens a bottom sheet rather than a screen in the container.
        click(home.findViewById(R.id.fragmentContainer), "Liquid")
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<PelriBexBottomSheet>().single().requireView().isShown)
    }

    /** The user taps the menu tab of the bottom bar. */
    private fun openMenu(home: HomeActivity) {
        // Closes any dialog left open, then taps the first tab and the fifth, so the menu tab is
        // selected from another tab each time rather than reselected.
        home.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissNow() }
        val tabs = home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)
        tabs.getChildAt(0).performClick()
        SignedInHome.idle()
        tabs.getChildAt(4).performClick()
        SignedInHome.idle()
    }

    /** Taps the row that shows [title]. */
    private fun click(root: View, title: String) {
        // Starts from the shown TextView whose text matches exactly and climbs to the first
        // ancestor whose subtree holds a click listener. It then clicks the first such view found
        // depth first; with no match, it fails listing all texts.
        var row: View = find(root, title) ?: error("no $title in ${SignedInHome.allTexts(root)}")
        while (clickable(row) == null) row = row.parent as View
        clickable(row)!!.performClick()
        SignedInHome.idle()
    }

    /**
     * The view itself when it has a listener; otherwise the first one found among its children
     * depth first, or null.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /**
     * Only a shown TextView with exactly this text matches; the search is depth first and returns
     * the first match.
     */
    private fun find(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), title) }
        else -> null
    }

}
