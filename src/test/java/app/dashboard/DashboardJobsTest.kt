package app.dashboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome
import testsupport.SignedInHome.idle

/** The dashboard: balance and usage per bucket, and the cards that lead to other screens. */
@RunWith(AppRunner::class)
class DashboardJobsTest {
    private val backend = Backend.shared

    private fun HomeActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.javaClass?.simpleName

    private fun Activity.texts() = SignedInHome.texts(this)

    private fun HomeActivity.tap(id: Int): String? {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        findViewById<View>(id).performClick()
        idle()
        return screen()
    }

    /** Runs the app until [done] holds (background calls answered), 15 s at most. */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) idle()
    }

    private fun HomeActivity.backToDashboard() {
        selectTab(0)
        idle()
    }

    @Test
    fun balanceAndUsagePerBucket() {
        val home = SignedInHome.open()
        val line = backend.accounts[SignedInHome.msisdn]!!
        line.balance = 12.34; line.dataMb = 1500.0; line.minutes = 75; line.sms = 42
        // Pull to refresh (the swipe's listener): the dashboard asks the backend again.
        (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DashboardFragment).onRefresh()
        idle()
        val dashboard = home.texts()
        assertTrue(dashboard.toString(), dashboard.containsAll(listOf("€12.34", "1.5 GB", "75'", "42")))
        // the first card's end date, as the app writes end dates
        val end = java.text.SimpleDateFormat("dd/MM/yyyy").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(line.expireDate))
        assertTrue(dashboard.toString(), end in dashboard)
        // the unselected voice tab's value and title read in opaque white on the red strip
        val voice = ui.binding.TabTitleBinding.bind(home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.dashboardTabLayout).getTabAt(1)!!.customView!!)
        assertEquals(listOf("75'", android.graphics.Color.WHITE, android.graphics.Color.WHITE), listOf(voice.tabSubtitleTextView.text.toString(), voice.tabSubtitleTextView.currentTextColor, voice.tabTitleTextView.currentTextColor))

        // The usage screen lists each bucket.
        SignedInHome.deepLink(home, "https://app.operator.example/bundleChecker")
        val usage = home.texts()
        assertTrue(usage.toString(), "1.5 GB - Internet" in usage)
        // and the day its bucket ends
        assertTrue(usage.toString(), usage.any { it.endsWith(" - $end") })
    }

    /** A tall screen, so that every card of the dashboard is laid out. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
    fun cardsOpenTheirScreens() {
        val home = SignedInHome.open()
        assertTrue(home.findViewById<View>(R.id.openButton).isShown)
        home.tap(R.id.openButton)
        assertTrue(home.supportFragmentManager.fragments.any { it.javaClass.simpleName == "RenleMexFragment" && it.isResumed })
        home.backToDashboard()
        home.tap(R.id.notificationImageView)
        assertTrue(home.supportFragmentManager.fragments.any { it.javaClass.simpleName == "UrbanContainerFragment" && it.isResumed })
        home.backToDashboard()

        // Each card of the dashboard (the backend's modules) opens its screen.
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        val count = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.modulesRecyclerView).adapter?.itemCount ?: 0
        val asked = mutableListOf<List<String>>()
        val opened = (0 until count).map { i ->
            val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.modulesRecyclerView)
            val calls = backend.received.size
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { row -> views(row).firstOrNull { it.isClickable } }?.performClick()
            idle()
            asked += backend.received.drop(calls).map { it.path!!.substringBefore('?') }
            home.top().also { home.backToDashboard() }
        }
        assertEquals(listOf("BundlesFragment", "GiftingFragment", "BelreLinFragment"), opened.take(3))
        // The pocket card opens the wallet screen, which asks the backend for the wallet (and leaves if that fails).
        assertTrue(asked[3].toString(), asked[3].any { it.contains("CuWallet") })
        assertEquals("RenleMexFragment", opened[4])
        assertEquals("TopUpFragment", home.tap(R.id.cvBalanceCardView))
        assertTrue(opened.toString(), opened.any { it != "DashboardFragment" })
    }

    private fun Activity.tapText(text: String) = SignedInHome.tapText(this, text)

    private fun HomeActivity.top() = supportFragmentManager.fragments.last { it.isResumed }.javaClass.simpleName

    @Test
    fun unlimitedDataButton() {
        val home = SignedInHome.open()
        val line = backend.accounts[SignedInHome.msisdn]!!
        line.activeBundles["DATA5"] = System.currentTimeMillis() + 86_400_000
        val balance = line.balance
        home.tap(R.id.openButton)
        home.tap(R.id.renleMexUnlimitedDataButton)
        assertEquals("MelnoRaFragment", home.top())
        // The info icon shows and opens the unlimited data's terms, read inside their card.
        val icon = home.findViewById<View>(R.id.unlDataInfoId)
        assertTrue(icon.width > 0 && icon.height > 0)
        home.tap(R.id.unlDataInfoId)
        assertTrue(SignedInHome.readsInsideItsCard(home.supportFragmentManager.fragments.last { it.isResumed }.requireView()))
        assertEquals("MelnoRaInfoFragment", home.top())
        assertTrue(home.texts().toString(), home.texts().any { "τα απεριόριστα data ισχύουν μέχρι το τέλος της ημέρας" in it })
        home.onBackPressed()
        idle()
        home.tapText("Internet 5GB")
        assertEquals("MelnoRaConfirmationFragment", home.top())
        // The confirmation's own button (the list under it has buttons of the same id).
        fun confirm() {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            home.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.enableButtonId).performClick()
            waitUntil { home.top() == "MelnoRaResultFragment" }
        }
        // Refused for want of balance: the result says why.
        line.balance = 1.0
        confirm()
        assertTrue(home.texts().toString(), "Το πακέτο δεν ενεργοποιείται τώρα: έλεγξε το υπόλοιπό σου και δοκίμασε ξανά." in home.texts())
        // its title reads clearly on the white card
        val refusal = home.supportFragmentManager.fragments.last { it.isResumed }.requireView().findViewById<TextView>(R.id.resultDescriptionCardId)
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(refusal.currentTextColor, android.graphics.Color.WHITE) >= 4.5)
        home.onBackPressed()
        idle()
        line.balance = balance
        home.tapText("Internet 5GB")
        confirm()
        assertEquals("MelnoRaResultFragment", home.top())
        val order = backend.received.last { it.path!!.contains("productOrder") }.body.clone().readUtf8()
        assertTrue(order, order.contains("DATA5"))
        assertEquals(balance - 8.0, line.balance, 0.001)
    }

    @Test
    fun hybridCustomerBillAndPdf() {
        val home = SignedInHome.open("Hybrid")
        // The dashboard's remaining-balance card shows the line's balance (10 euros) in euros.
        val dashboard = home.texts()
        assertTrue(dashboard.toString(), "€10.00" in dashboard)
        home.selectTab(2)
        idle()
        val bill = home.texts()
        assertTrue(bill.toString(), bill.any { it.contains("32.9") || it.contains("32,9") })
        home.tapText("Λογαριασμός σε PDF")
        var viewer: android.content.Intent? = null
        waitUntil { org.robolectric.Shadows.shadowOf(home).nextStartedActivity?.also { viewer = it } != null }
        assertEquals("application/pdf", viewer!!.type)
        assertTrue(backend.received.any { it.path!!.endsWith("${SignedInHome.msisdn}.pdf") })
    }

    @Test
    fun hybridBillPdfWithNoPdfViewerSaysItCannotOpen() {
        val home = SignedInHome.open("Hybrid")
        home.selectTab(2)
        idle()
        // The phone has no app that opens a PDF.
        org.robolectric.Shadows.shadowOf(home.application).checkActivities(true)
        home.tapText("Λογαριασμός σε PDF")
        val message = home.getString(R.string.pdf_failed_to_load_message)
        waitUntil { message in home.texts() }
        assertTrue(home.texts().toString(), message in home.texts())
        assertTrue(home.texts().any { it.contains("32.9") || it.contains("32,9") })
    }
}
