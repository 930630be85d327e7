/*
 * Starts the signed-in home activity under AppRunner, taps real views through the bundles screens,
 * and checks both what the screens show and what the shared Backend account holds afterwards:
 * balance, crystals, active and recurring bundles, and received requests. shown() idles the app
 * and returns the newest resumed fragment of a type from anywhere in the fragment tree, so every
 * step reads views only after the work its last tap started has run. row and clickRow lay a
 * RecyclerView out at a fixed width before searching it. openCategory and confirmationOf chain the
 * navigation most tests share.
 */
package app.bundles

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bundles.confirm.BundleConfirmAdhocSheet
import app.bundles.details.BundleDetailsFragment
import app.error3.BundleErrorSheet
import backend.Backend
import bundle.success.BundleSuccessSheet
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import quatator.BundlesActiveFragment
import testsupport.AppRunner
import testsupport.SignedInHome

/**
 * The bundles tab as a new prepaid line uses it, from the program's start: the categories, a
 * category's bundles, a bundle's details, its confirmation sheet and the result, against the
 * backend replacement's account.
 */
@RunWith(AppRunner::class)
class BundleOrdersTest {

    /**
     * Set by openCategory, or by the test itself, before shown() or selectTab uses it.
     */
    private lateinit var home: HomeActivity
    /**
     * A getter, so every read looks the account up again and sees both the values a test sets and
     * the changes the app's requests make; !! fails if the signed-in line has no account.
     */
    private val account get() = Backend.shared.accounts[SignedInHome.msisdn]!!

    /**
     * Idling first lets pending transactions and requests finish; last picks the newest resumed
     * fragment of type F when sheets stack, and throws if there is none.
     */
    private inline fun <reified F : Fragment> shown(): F {
        SignedInHome.idle()
        return allFragments(home.supportFragmentManager.fragments).filterIsInstance<F>().last { it.isResumed }
    }

    /**
     * Depth first: each fragment comes before the fragments of its own child manager, so sheets
     * and pages nested in child managers are found too.
     */
    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }


    /** The row of [list] that shows [text], once the list is laid out on a phone's screen. */
    private fun row(list: RecyclerView, text: String): View {
        // Without a layout pass the RecyclerView holds no child rows to search.
        layOut(list)
        // Only rows that fit the laid-out height are children, so the text must be in one of them
        // or first throws.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in SignedInHome.allTexts(it) }
    }

    private fun layOut(list: RecyclerView) {
        // Width is exactly 1080 px and height at most 4000 px, which is the room the rows get.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    private fun clickRow(list: RecyclerView, text: String) {
        val row = row(list, text)
        (row.findViewById<View>(R.id.cardView) ?: row).performClick()
        // Rows that have a card are clicked on the card and the others on the row; the idle lets
        // the navigation the click starts complete.
        SignedInHome.idle()
    }

    /** Opens the bundles tab (tab 1 for a customer without offers) and a category's bundles. */
    private fun openCategory(category: String): View {
        home = SignedInHome.open()
        // Child 1 of the bottom bar's item container is the bundles tab.
        home.findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container).getChildAt(1).performClick()
        val categories = shown<bundles2.BundlesCategoriesFragment>().requireView()
        val list = categories.findViewById<RecyclerView>(R.id.bundlesCategoriesListRecyclerView)
        clickRow(list, category)
        return shown<bundles.BundleCategoryDetailsFragment>().requireView()
    }

    /** From a category's list: the bundle's details sheet, then its confirmation sheet. */
    private fun confirmationOf(categoryView: View, bundle: String): View {
        clickRow(categoryView.findViewById(R.id.bundlesCategoriesDetailsRecyclerView), bundle)
        val details = shown<BundleDetailsFragment>().requireView()
        // The details title must match the row that was tapped, which catches a wrong bundle being
        // opened.
        assertEquals(bundle, details.findViewById<TextView>(R.id.bundleDetailsTitleTextView).text.toString())
        details.findViewById<View>(R.id.bundleDetailsActivateButton).performClick()
        SignedInHome.idle()
        // The bundle decides which confirmation sheet opens, ad hoc or recurring, so either type
        // is accepted; unlike shown(), this does not require the fragment to be resumed.
        return allFragments(home.supportFragmentManager.fragments).last { it is BundleConfirmAdhocSheet || it is bundle.confirmation.BundleConfirmationSheet }.requireView()
    }

    @Test
    fun adhocBundleIsPaidFromTheBalanceAndShowsActive() {
        val category = openCategory("Internet")
        // The category's list shows the bundle's name and its duration text.
        assertTrue(listOf("Internet 1GB", "7 ημέρες").all { it in SignedInHome.allTexts(category) })
        val sheet = confirmationOf(category, "Internet 1GB")
        sheet.findViewById<View>(R.id.bundleConfirmationAdhocActivateButton).performClick()

        val success = shown<BundleSuccessSheet>().requireView().findViewById<TextView>(R.id.bundleSuccessButton)
        // The price is taken from the balance, leaving 7.0, and DATA1 becomes an active bundle.
        assertEquals(7.0, account.balance, 0.001)
        assertTrue("DATA1" in account.activeBundles)
        assertEquals("Back to home", success.text.toString())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        success.performClick()
        SignedInHome.idle()
        // The success button goes back to the dashboard in the main fragment container.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.dashboard.DashboardFragment)

        home.selectTab(1)
        // Tab 1 of the bundles tab layout shows the active bundles.
        shown<BundlesFragment>().requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.bundlesTabLayout).getTabAt(1)!!.select()
        assertTrue("Internet 1GB" in SignedInHome.allTexts(shown<BundlesActiveFragment>().requireView()))
    }

    @Test
    fun tooLittleBalanceShowsTheTopUpError() {
        val category = openCategory("Internet")
        // Lowered after the list has loaded, so the shortfall is first met when the bundle is
        // activated.
        account.balance = 1.0
        confirmationOf(category, "Internet 5GB").findViewById<View>(R.id.bundleConfirmationAdhocActivateButton).performClick()

        val error = shown<BundleErrorSheet>().requireView()
        assertTrue(error.findViewById<View>(R.id.bundleErrorBalanceTextView).isShown)
        // A refused order leaves the balance at 1.0 and does not activate DATA5.
        assertEquals(1.0, account.balance, 0.001)
        assertFalse("DATA5" in account.activeBundles)

        error.findViewById<View>(R.id.bundleErrorButton).performClick()
        // The error's button leads to the top-up screen.
        assertNotNull(shown<topup.TopUpFragment>())
    }

    @Test
    fun recurringBundleIsActivatedAndStoppedFromTheActiveBundles() {
        val category = openCategory("Internet")
        // With 20.0 the recurring bundle is affordable; the balance of 8.0 after activation means
        // 12 were taken.
        account.balance = 20.0
        confirmationOf(category, "Max με αυτόματη ανανέωση")
        val sheet = shown<bundle.confirmation.BundleConfirmationSheet>()
        // The recurring sheet's second tab holds the activate button, on its own page fragment.
        sheet.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.bundleConfirmationRecurringTabLayout).getTabAt(1)!!.select()
        SignedInHome.idle()
        // The page for tab 1 is the child fragment tagged "f1"; the button is looked up on that
        // page, not on the sheet.
        sheet.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<View>(R.id.bundleConfirmationRecurringActivateButton).performClick()

        assertNotNull(shown<BundleSuccessSheet>())
        assertEquals(8.0, account.balance, 0.001)
        assertTrue("MAXREC" in account.recurringBundles)

        home.selectTab(1)
        shown<BundlesFragment>().requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.bundlesTabLayout).getTabAt(1)!!.select()
        val active = shown<BundlesActiveFragment>().requireView().findViewById<RecyclerView>(R.id.bundlesActiveRecyclerView)
        // row lays the active list out first, which is what gives the stop text a width.
        val stop = row(active, "Max με αυτόματη ανανέωση").findViewById<TextView>(R.id.itemBundleActiveDeactivationTextView)
        assertEquals("Stop renewal", stop.text.toString())
        // A positive width shows the stop text is laid out, not just present.
        assertTrue(stop.width > 0)
        stop.performClick()
        shown<app.bundle.ui.BundleDeactivationFragment>().requireView().findViewById<View>(R.id.bundleConfirmationDeactivationActivateButton).performClick()

        assertNotNull(shown<BundleSuccessSheet>())
        // Stopping the renewal removes MAXREC from the active bundles.
        assertFalse("MAXREC" in account.activeBundles)
    }

    /** On a 400x700dp phone, whose window the sheet's activate button must end within. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h700dp-xhdpi")
    fun bundleDetailsShowWhatItGivesAndCosts() {
        val category = openCategory("Internet")
        clickRow(category.findViewById(R.id.bundlesCategoriesDetailsRecyclerView), "Internet 5GB")
        val sheet = shown<BundleDetailsFragment>().requireView()
        val details = SignedInHome.allTexts(sheet)
        // The texts are passed as the message so a failure prints all of them; the price shows as
        // "8" and "€" in separate views.
        assertTrue(details.toString(), details.containsAll(listOf("Internet 5GB", "30 ημέρες", "Internet 5GB για 30 ημέρες", "8", "€")))
        val activate = sheet.findViewById<View>(R.id.bundleDetailsActivateButton)
        // at[1] is the button's top on screen; top plus height must stay within the root view,
        // which at 700dp and xhdpi (2 px per dp) is 1400 px high.
        val at = IntArray(2).also { activate.getLocationOnScreen(it) }
        assertTrue("activate button ends at ${at[1] + activate.height}", activate.isShown && at[1] + activate.height <= sheet.rootView.height)
        // The texts keep off the screen's left edge, and the sheet's close button shows.
        val title = sheet.findViewById<View>(R.id.bundleDetailsTitleTextView)
        // at[0] is the title's left edge, which must lie right of the screen's edge.
        assertTrue(IntArray(2).also { title.getLocationOnScreen(it) }[0] > 0)
        assertTrue(sheet.findViewById<View>(R.id.bundleDetailsExitImageView).width > 0)
        // A bundle priced neither in euros nor in crystals shows no price, not "null".
        sheet.findViewById<gr.fenvomex.vodafone.views.bundles.BundlesPriceView>(R.id.bundleDetailsPriceView).setPrice(null, null)
        assertFalse(sheet.findViewById<View>(R.id.cvBundlesPriceTextView).isShown)
    }

    /** A bundle name in server markup over more than one line shows as text, without its tags. */
    @Test
    fun bundleNameInMarkupOverTwoLinesShowsWithoutTags() {
        val category = openCategory("Internet")
        clickRow(category.findViewById(R.id.bundlesCategoriesDetailsRecyclerView), "Internet 5GB")
        // The bundle the details sheet was opened with, read from its "arg_bundle" argument, so
        // the copy differs only in its name.
        val bundle = shown<BundleDetailsFragment>().requireArguments().getParcelable<app.bundle3.Bundle>("arg_bundle")!!
        // A bold tag and a line break go into the name; the title must show the words with the tag
        // gone and the break as one space.
        BundleDetailsFragment.newInstance(bundle.copy(name = "<b>Internet</b>\n5GB")).show(home.supportFragmentManager, null)
        val title = shown<BundleDetailsFragment>().requireView().findViewById<TextView>(R.id.bundleDetailsTitleTextView)
        assertEquals("Internet 5GB", title.text.toString())
    }

    @Test
    fun dashboardCardOpensTheActiveBundles() {
        // newUser creates the line's account first, so the bundle can be added before the home
        // screen loads it.
        val intent = SignedInHome.newUser()
        // The bundle expires 86,400,000 ms, that is 24 hours, from now.
        account.activeBundles["TALK100"] = System.currentTimeMillis() + 86_400_000
        // The intent is followed until the dashboard shows.
        home = SignedInHome.follow(intent, SignedInHome::onDashboard) as HomeActivity
        // The first card: the active bundles.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Position 0 is the first card; findViewHolderForAdapterPosition gives null for a holder
        // that is not laid out, hence !!.
        home.findViewById<RecyclerView>(R.id.modulesRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        assertTrue("100 λεπτά" in SignedInHome.allTexts(shown<BundlesActiveFragment>().requireView()))
    }

    /** A tall screen, so that the dashboard's last card is laid out. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun bigBangCardOffersBundlesForCrystals() {
        home = SignedInHome.open()
        // The tall screen lets the Big bang card be laid out so its text can be tapped.
        SignedInHome.tapText(home, "Big bang")
        val category = shown<bundles.BundleCategoryDetailsFragment>().requireView()
        val sheet = confirmationOf(category, "Big bang 2GB")
        // The price in crystals sits in its row, not over the texts above it.
        val crystals = sheet.findViewById<TextView>(R.id.cvBundlesCrystalsTextView)
        // The confirmation shows the price as 60 crystals.
        assertEquals("60", crystals.text.toString())
        // A negative top would put the crystals text over the views above it.
        assertTrue(crystals.top >= 0)
        sheet.findViewById<View>(R.id.bundleConfirmationAdhocActivateButton).performClick()

        assertNotNull(shown<BundleSuccessSheet>())
        // The newest request whose path ends in ActivateBigBangBundle; reading a clone of its body
        // leaves the recorded body intact for later reads.
        val order = Backend.shared.received.last { it.path!!.endsWith("ActivateBigBangBundle") }.body.clone().readUtf8()
        assertEquals("Code=BIGBANG", order)
        // Afterwards the account holds 40 crystals and a balance of 10.0.
        assertEquals(40, account.crystals)
        assertEquals(10.0, account.balance, 0.001)
    }

    /** Too few crystals: the crystals message, and nothing is taken. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun bigBangWithTooFewCrystalsSaysSo() {
        home = SignedInHome.open()
        // Ten crystals, fewer than the 60 the Big bang 2GB bundle costs.
        account.crystals = 10
        SignedInHome.tapText(home, "Big bang")
        confirmationOf(shown<bundles.BundleCategoryDetailsFragment>().requireView(), "Big bang 2GB")
            .findViewById<View>(R.id.bundleConfirmationAdhocActivateButton).performClick()

        val error = SignedInHome.allTexts(shown<BundleErrorSheet>().requireView())
        assertTrue(error.toString(), "Δεν έχεις αρκετά κρύσταλλα" in error)
        // The refused order leaves the crystals at 10.
        assertEquals(10, account.crystals)
    }

    @Test
    fun bundlesDeepLinkOpensTheNamedCategory() {
        home = SignedInHome.open()
        // The link's key=voice opens the voice category, so voice bundles show and internet ones
        // do not.
        SignedInHome.deepLink(home, "cu://app/bundles?key=voice")
        val category = shown<bundles.BundleCategoryDetailsFragment>().requireView()
        assertTrue("100 λεπτά" in SignedInHome.allTexts(category))
        assertFalse("Internet 1GB" in SignedInHome.allTexts(category))
        // pulled down, the list reloads and its spinner stops once the account is back
        val swipe = category.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.bundlesCategoriesDetailsSwipeRefreshLayout)
        // The spinner is set as a pull would set it, then onRefresh is called directly.
        swipe.isRefreshing = true
        shown<bundles.BundleCategoryDetailsFragment>().onRefresh()
        SignedInHome.idle()
        // The same view instance shows the list reloaded in place, not a fragment recreated.
        assertTrue(shown<bundles.BundleCategoryDetailsFragment>().requireView() === category)
        assertFalse(swipe.isRefreshing)
    }
}
