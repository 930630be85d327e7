package app.liquid

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardFragment
import app.di.viewmodels.LiquidActivationFragment
import app.liquid.deactivation.LiquidDeactivationFragment
import app.liquid.modification.LiquidModificationFragment
import app.liquid.usage.LiquidUsageFragment
import backend.Backend
import belsadex.BelsaDexFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView
import java.time.Duration
import liquid.result.SysaVanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import pelribex.PelriBexBottomSheet
import pelribex.PelriBexViewModel
import testsupport.AppRunner
import testsupport.SignedInHome

/** Liquid from the culiquid link a new (non-Liquid) line follows: the intro, the monthly amounts, the activation form; then, as a Liquid line, changing and stopping it and its usage. */
@RunWith(AppRunner::class)
class LiquidJobsTest {

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        SignedInHome.idle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private inline fun <reified T : Fragment> List<Fragment>.one(): T = filterIsInstance<T>().single()

    /** The culiquid link's intro, the first monthly amount, a day, the saved card and an e-mail, activated; returns the day taken. */
    private fun activate(home: HomeActivity): Int {
        SignedInHome.deepLink(home, "https://app.operator.example/culiquid")
        val intro = home.supportFragmentManager.fragments.one<PelriBexBottomSheet>()
        // the intro's amounts: each of the app's that the backend offers
        assertEquals(listOf("8€", "12€", "15€", "20€"), ViewModelProvider(intro)[PelriBexViewModel::class.java].items.value!!.map { it.card.amount })
        // the glasses' title names the amount with one euro sign
        assertTrue(SignedInHome.allTexts(intro.requireView()).none { "€€" in it })
        // Its button is on screen, or scrolled to.
        val button = intro.requireView().findViewById<View>(R.id.subscriptionButton)
        generateSequence(button.parent as View) { it.parent as? View }.first { it is NestedScrollView }.let { (it as NestedScrollView).fullScroll(View.FOCUS_DOWN) }
        SignedInHome.idle()
        val at = IntArray(2).also { button.getLocationOnScreen(it) }
        assertTrue("button at ${at[1]}", at[1] + button.height <= intro.dialog!!.window!!.decorView.height)
        // The glasses' unlimited-voice ∞ has a size to show in.
        assertTrue(intro.requireView().findViewById<View>(R.id.infinityImageView).width > 0)
        click(button)

        // The monthly amounts, each with what it gives; the first page's is taken.
        val plans = intro.childFragmentManager.fragments.one<BelsaDexFragment>()
        assertTrue(SignedInHome.allTexts(plans.requireView()).containsAll(listOf("5", "• Data 1.50€ ανά ημέρα χρήσης")))
        val firstPage = plans.requireView().findViewById<ViewGroup>(R.id.belsaDexViewPager)
        click(firstPage.findViewById(R.id.subscriptionButton))

        val form = home.supportFragmentManager.fragments.one<LiquidActivationFragment>()
        val root = form.requireView()
        assertEquals("5€", root.findViewById<TextView>(R.id.activationCost).text.toString())
        val seekbar = root.findViewById<RangeSeekBarView>(R.id.dateSelectSeekbar)
        val now = SystemClock.uptimeMillis()
        val x = seekbar.width * 0.5f
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
        seekbar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10f, 0))
        click(find(root, "**** **** **** 4242")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } })
        root.findViewById<EditText>(R.id.emailEditText).setText("line@example.com")
        click(root.findViewById(R.id.liquidActivationButton))
        return seekbar.currentValue
    }

    /** A line that activated Liquid, as the app knows it once opened again: a Liquid customer. */
    private fun liquidLine(): HomeActivity {
        SignedInHome.open().let { activate(it); it.finish() }
        return SignedInHome.follow(SignedInHome.launcher(), SignedInHome::onDashboard) as HomeActivity
    }

    @Test
    fun activateLiquidWithASavedCard() {
        val home = SignedInHome.open()
        val day = activate(home)

        // The result sheet tells of the activation; the backend holds the subscription as the form gave it.
        assertTrue(home.supportFragmentManager.fragments.one<SysaVanFragment>().requireView().isShown)
        val liquid = Backend.shared.accounts[SignedInHome.msisdn]!!.recurringTopUp!!
        assertEquals("line@example.com", liquid["email"])
        assertEquals("4242", liquid["card"])
        assertEquals(day, liquid["day"])
        assertEquals(500, liquid["amount"])
    }

    @Test
    fun modifyLiquidFromItsLink() {
        val home = liquidLine()
        SignedInHome.deepLink(home, "https://app.operator.example/culiquid")
        val form = home.supportFragmentManager.fragments.one<LiquidModificationFragment>().requireView()
        val amounts = form.findViewById<RecyclerView>(R.id.topUpAmountList)
        // The next amount, swiped into view.
        amounts.scrollToPosition(1)
        SignedInHome.idle()
        click(amounts.findViewHolderForAdapterPosition(1)!!.itemView)
        click(form.findViewById(R.id.liquidModificationButton))

        assertTrue(home.supportFragmentManager.fragments.one<SysaVanFragment>().requireView().isShown)
        val liquid = Backend.shared.accounts[SignedInHome.msisdn]!!.recurringTopUp!!
        assertEquals(800, liquid["amount"])
        assertEquals("line@example.com", liquid["email"])
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun deactivateLiquidFromTheMenu() {
        val home = liquidLine()
        home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).getChildAt(4).performClick()
        SignedInHome.idle()
        SignedInHome.tapText(home, "Οι υπηρεσίες μου")
        SignedInHome.tapText(home, "Διακοπή Liquid")
        click(home.supportFragmentManager.fragments.one<LiquidDeactivationFragment>().requireView().findViewById(R.id.deactivateRecurringButton))

        assertTrue(home.supportFragmentManager.fragments.one<SysaVanFragment>().requireView().isShown)
        assertNull(Backend.shared.accounts[SignedInHome.msisdn]!!.recurringTopUp)
    }

    @Test
    fun liquidUsageFromTheDashboard() {
        val home = liquidLine()
        val dashboard = home.supportFragmentManager.fragments.one<DashboardFragment>()
        // The line used data and calls today: after a pull the glasses show that use; with SMS too its spend reaches the limit, unlimited.
        Backend.shared.use(Backend.shared.accounts[SignedInHome.msisdn]!!, mb = 120.0, minutes = 7)
        dashboard.onRefresh(); SignedInHome.idle()
        assertTrue(SignedInHome.allTexts(dashboard.requireView()).containsAll(listOf("120 MB", "7'")))
        assertTrue(SignedInHome.allTexts(dashboard.requireView()).contains("Απομένουν 0.5€ για απεριόριστη χρήση σήμερα"))
        Backend.shared.use(Backend.shared.accounts[SignedInHome.msisdn]!!, sms = 1)
        dashboard.onRefresh(); SignedInHome.idle()
        assertEquals(3, SignedInHome.allTexts(dashboard.requireView()).count { it == "∞" })
        val info = dashboard.requireView().findViewById<View>(R.id.liquidUsageInfo)
        assertTrue(info.isShown)
        click(info)

        val usage = dashboard.childFragmentManager.fragments.one<LiquidUsageFragment>().requireView()
        assertTrue(SignedInHome.allTexts(usage).toString(), SignedInHome.allTexts(usage).any { it.startsWith("1.5€/") })
    }
}
