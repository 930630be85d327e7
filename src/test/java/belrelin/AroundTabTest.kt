/*
 * Walks the around tab of the home activity through the shared test backend. It browses
 * partner-offer categories and sub-categories, lists a sub-category's offers and claims an offer's
 * code. It also opens the offers' map and a cinema offer's movies. The private helpers open the
 * tab and the pizza offers so each test starts from the same screen, and shown reads whatever the
 * activity's main container holds. Assertions check the visible texts, the fragment classes, and
 * the requests and account state the backend recorded.
 */
package belrelin

import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment
import java.time.Duration
import offers.CuOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome

/**
 * Each test starts from SignedInHome.open and moves on by tapping shown texts, with idle run after
 * each step.
 */
@RunWith(AppRunner::class)
class AroundTabTest {

    /** The around tab lists the backend's partner-offer categories; a category opens its sub-categories, its card leads back. */
    @Test
    fun aroundTabBrowsesTheOfferCategories() {
        val home = openAround()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<BelreLinFragment>().single()
        // Looked up on each call, so it returns whichever fragment the tab's own container holds
        // after a tap.
        fun screen() = tab.childFragmentManager.findFragmentById(R.id.belreLinContainerFrameLayout)
        // The tab's title, the Φαγητό category and the text 2 must show, and the categories come
        // from a GetCategories request.
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Γύρω σου", "Φαγητό", "2")))
        assertTrue(Backend.shared.received.any { it.path!!.endsWith("/BelreLin/GetCategories") })

        SignedInHome.tapText(home, "Φαγητό")
        assertTrue(screen() is BelreLinOfferSubCategoriesFragment)
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Φαγητό", "Πίτσα")))

        // Tapping the category's card on the sub-category screen leads back to the categories.
        SignedInHome.tapText(home, "Φαγητό")
        assertTrue(screen() is BelreLinOfferCategoriesFragment)
        assertTrue(SignedInHome.texts(home).contains("Φαγητό"))
    }

    /** A sub-category lists the backend's offers for it; back returns to the tab. */
    @Test
    fun aSubCategoryListsItsOffers() {
        val home = openPizzaOffers()
        assertTrue(shown(home) is BelreLinOfferByCategoryFragment)
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Πίτσα", "Δύο πίτσες στην τιμή της μίας", "2 στην τιμή του 1", "Βραδιά σινεμά")))
        // The last GetEvents request must carry Key 11 in its body; clone reads a copy, so the
        // recorded body stays readable.
        assertTrue(Backend.shared.received.last { it.path!!.endsWith("/BelreLin/GetEvents") }.body.clone().readUtf8().contains("\"Key\":11"))

        // Back leaves the offers for the tab's own BelreLinFragment.
        home.onBackPressed()
        SignedInHome.idle()
        assertTrue(shown(home) is BelreLinFragment)
    }

    /** An offer's code is claimed after a confirmation; the success screen shows it, and so do my codes. */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun claimingAnOfferShowsItsCodeAndMyCodesKeepIt() {
        // The Config qualifiers give this test a 400 by 2400 dp screen, so the buttons tapped
        // below lie within it.
        val home = openPizzaOffers()
        SignedInHome.tapText(home, "Δύο πίτσες στην τιμή της μίας")
        // Get the code opens a confirmation naming the offer, and Get it claims the code.
        SignedInHome.tapText(home, "Get the code")
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Θέλεις τον κωδικό αυτής της προσφοράς;", "Δύο πίτσες στην τιμή της μίας")))

        SignedInHome.tapText(home, "Get it")
        // The claimed code is read from the line's account, where exactly one must be recorded,
        // and the success screen must show the same text.
        val code = Backend.shared.accounts[SignedInHome.msisdn]!!.claimedCodes.single()["Code"].toString()
        assertTrue(shown(home) is BelreLinSuccessFragment)
        assertTrue(SignedInHome.texts(home).contains(code))

        // Index 4 of the bottom bar is the menu tab; from there Οι υπηρεσίες μου leads to the
        // around codes, which must show the offer and its code.
        home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).getChildAt(4).performClick()
        SignedInHome.idle()
        SignedInHome.tapText(home, "Οι υπηρεσίες μου")
        SignedInHome.tapText(home, "Κωδικοί Γύρω σου")
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Δύο πίτσες στην τιμή της μίας", code)))

        // and the dashboard's codes card
        home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).getChildAt(0).performClick()
        // Index 0 is the dashboard; its refresh loads the codes again, and the failure message
        // lists every shown text.
        SignedInHome.idle()
        home.supportFragmentManager.fragments.filterIsInstance<app.dashboard.DashboardFragment>().single().onRefresh()
        SignedInHome.idle()
        assertTrue(SignedInHome.texts(home).toString(), SignedInHome.texts(home).contains(code))
    }

    /** The offers' map button shows their stores' map; back returns to the offers. */
    @Test
    fun theOffersMapShowsTheirStores() {
        val home = openPizzaOffers()
        SignedInHome.tapText(home, "Map")
        val map = shown(home) as BelreLinOfferMapFragment
        assertEquals("Πίτσα", map.requireView().findViewById<TextView>(R.id.toolbarTitleTextView).text.toString())
        // The map receives its offers through the arguments_data list, which must hold only the
        // pizza offer.
        assertEquals(listOf("Δύο πίτσες στην τιμή της μίας"), map.requireArguments().getParcelableArrayList<CuOffer>("arguments_data")!!.map { it.name })

        home.onBackPressed()
        SignedInHome.idle()
        assertTrue(shown(home) is BelreLinOfferByCategoryFragment)
    }

    /** A cinema offer's movies button lists its movies. */
    @Test
    fun aCinemaOfferListsItsMovies() {
        val home = openPizzaOffers()
        SignedInHome.tapText(home, "Βραδιά σινεμά")
        SignedInHome.tapText(home, "Movies")
        assertTrue(shown(home) is BelreLinOfferCinemaFragment)
        // The cinema screen shows the offer with its movie and show times.
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Βραδιά σινεμά", "Το μεγάλο ταξίδι", "Καθημερινά στις 21:00")))
    }

    /**
     * Signs in, moves the clock two seconds on, selects bottom tab index 3, which holds the around
     * tab, and waits with idle.
     */
    private fun openAround(): HomeActivity {
        val home = SignedInHome.open()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        home.findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(3)
        SignedInHome.idle()
        return home
    }

    /**
     * The food category and then its pizza sub-category, the start that the offer tests share.
     */
    private fun openPizzaOffers() = openAround().also {
        SignedInHome.tapText(it, "Φαγητό")
        SignedInHome.tapText(it, "Πίτσα")
    }

    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
}
