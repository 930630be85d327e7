/*
 * Robolectric tests for the wallet opened by the smartPocket deep link, driven through
 * SignedInHome. Backend account fields are set before each step (walletRegistered, walletBonus)
 * and read afterwards (coupons, walletBonus). The helpers chain in order: registeredPocket opens
 * the wallet, confirmation types an amount and opens the confirmation screen, and claim confirms
 * it. Every tap goes through click, which advances the clock first. withText searches view trees
 * for a TextView containing a given text.
 */
package pocket

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dalriro.DalriRoFragment
import app.pocket2.PocketFailureSheet
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import partners.PartnersDialogFragment
import pocket2.PocketSuccessFragment
import testsupport.AppRunner
import testsupport.SignedInHome

/** The wallet from the `smartPocket` deep link: registration from its intro; a registered line's status, bonus and partners, a coupon claimed or refused, its history. */
@RunWith(AppRunner::class)
class PocketWalletTest {

    /**
     * Marks the line registered before the link fires, so the wallet opens rather than the intro.
     */
    private fun registeredPocket(home: HomeActivity): PocketFragment {
        Backend.shared.accounts[SignedInHome.msisdn]!!.walletRegistered = true
        SignedInHome.deepLink(home, "cu://app/smartPocket")
        // Up to ten idle passes, stopping once a resumed PocketFragment exists. An earlier wallet
        // may still be in the fragment list, hence the isResumed filter.
        repeat(10) { if (home.supportFragmentManager.fragments.none { it is PocketFragment && it.isResumed }) SignedInHome.idle() }
        // single fails if none or more than one wallet is resumed.
        return home.supportFragmentManager.fragments.filterIsInstance<PocketFragment>().single { it.isResumed }
    }

    /**
     * Types the amount, taps the create-coupon icon, and returns the confirmation fragment's view.
     */
    private fun confirmation(home: HomeActivity, pocket: PocketFragment, amount: String): View {
        pocket.requireView().findViewById<EditText>(R.id.pocketEditText).setText(amount)
        pocket.requireView().findViewById<View>(R.id.pocketCreateCouponImageView).let(::click)
        SignedInHome.idle()
        return home.supportFragmentManager.fragments.filterIsInstance<app.injection.PocketConfirmationFragment>().single().requireView()
    }

    /**
     * Confirms a coupon for the amount. The caller inspects whichever success or failure screen
     * follows.
     */
    private fun claim(home: HomeActivity, pocket: PocketFragment, amount: String) {
        confirmation(home, pocket, amount).findViewById<View>(R.id.pocketConfirmationButton).let(::click)
        SignedInHome.idle()
    }

    @Test
    fun registersFromTheIntroAndLandsOnTheWallet() {
        val home = SignedInHome.open()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        SignedInHome.deepLink(home, "cu://app/smartPocket")
        // Waits the same way for the intro, since the line is not registered yet.
        repeat(10) { if (home.supportFragmentManager.fragments.none { it is app.pocket.intro.PocketIntroFragment && it.isResumed }) SignedInHome.idle() }
        val intro = home.supportFragmentManager.fragments.filterIsInstance<app.pocket.intro.PocketIntroFragment>().single { it.isResumed }
        intro.requireView().findViewById<View>(R.id.pocketIntroActivateButton).let(::click)
        repeat(10) { if (home.supportFragmentManager.fragments.none { it is PocketFragment && it.isResumed }) SignedInHome.idle() }
        // Activating from the intro must set the flag on the backend account.
        assertTrue(account.walletRegistered)
        val pocket = home.supportFragmentManager.fragments.filterIsInstance<PocketFragment>().single { it.isResumed }
        // The wallet's card shows the backend balance formatted as "5.0€".
        assertEquals("5.0€", pocket.requireView().findViewById<TextView>(R.id.pocketCardBalanceTextView).text.toString())
    }

    @Test
    fun statusBonusAndPartners() {
        val home = SignedInHome.open()
        val pocket = registeredPocket(home)
        // The balance shows on the wallet's card.
        assertEquals("5.0€", pocket.requireView().findViewById<View>(R.id.pocketCardView).findViewById<TextView>(R.id.pocketCardBalanceTextView).text.toString())
        // A typed amount's bonus: 6 steps of 0.1EUR read 0.6EUR.
        pocket.requireView().findViewById<EditText>(R.id.pocketEditText).apply { requestFocus() }.setText("6")
        // The bonus text updates as the amount is typed.
        assertEquals("+ δώρο 0.6EUR", pocket.requireView().findViewById<TextView>(R.id.pocketBonusTextView).text.toString())
        // The wallet scrolls: its lowest link, the history, is brought within the screen's wallet area.
        val history = pocket.requireView().findViewById<View>(R.id.dalriRoTextView)
        // With immediate set to true, the scroll happens at once, so the positions read below are
        // final.
        history.requestRectangleOnScreen(android.graphics.Rect(0, 0, history.width, history.height), true)
        // Screen y of the wallet's bottom edge: the top position plus its height.
        val end = IntArray(2).also { pocket.requireView().getLocationOnScreen(it) }[1] + pocket.requireView().height
        // Screen y of the history link's bottom edge, which must not pass the wallet's.
        val at = IntArray(2).also { history.getLocationOnScreen(it) }[1] + history.height
        assertTrue("history link ends at $at, the wallet at $end", at <= end)
        pocket.requireView().findViewById<View>(R.id.pocketPartnersButton).let(::click)
        SignedInHome.idle()
        val partners = home.supportFragmentManager.fragments.filterIsInstance<PartnersDialogFragment>().single()
        // The partners dialog must list the partner name somewhere in its view tree.
        assertNotNull(withText(partners.requireView(), "Καφετέρια"))
        // A 12€ coupon's confirmation reads its bonus, with no placeholder left unfilled.
        confirmation(home, pocket, "12").let { assertNull(withText(it, "__")); assertNotNull(withText(it, "Πάρε δώρο 1.2EUR")) }
    }

    @Test
    fun couponIsClaimedOrRefusedAndShowsInHistory() {
        val home = SignedInHome.open()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        val pocket = registeredPocket(home)
        // Claims a 2€ coupon.
        claim(home, pocket, "2")
        val success = home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it is PocketSuccessFragment }
        // The one unburnt coupon on the account. Its "Value" is the code the success screen must
        // show.
        val code = account.coupons.single { it["Burnt"] == false }["Value"] as String
        assertNotNull(withText(success.requireView(), code))
        assertNull(withText(success.requireView(), "__"))
        // After the claim, the backend wallet bonus reads 3.0.
        assertEquals(3.0, account.walletBonus, 0.001)
        // its collapse icon shows and closes it
        success.requireView().findViewById<View>(R.id.pocketSuccessCollapseImageView).also { assertTrue(it.isShown && it.width > 0) }.let(::click)
        SignedInHome.idle()
        assertTrue(home.supportFragmentManager.fragments.none { it is PocketSuccessFragment })

        // Lowers the wallet bonus to 0.5 before the second 2€ claim, which the test expects to be
        // refused.
        account.walletBonus = 0.5
        claim(home, pocket, "2")
        val fail = home.supportFragmentManager.fragments.filterIsInstance<PocketFailureSheet>().single()
        // Still one unburnt coupon, so the refused claim created none.
        assertEquals(1, account.coupons.count { it["Burnt"] == false })
        // its labelled button closes it
        fail.requireView().findViewById<TextView>(R.id.pocketFailButton).also { assertTrue(it.text.isNotBlank() && it.isShown) }.let(::click)
        SignedInHome.idle()
        assertTrue(home.supportFragmentManager.fragments.none { it is PocketFailureSheet })

        // The history: the coupon used at a partner three days ago, with the partner and the day.
        registeredPocket(home).requireView().findViewById<View>(R.id.dalriRoTextView).let(::click)
        SignedInHome.idle()
        val history = home.supportFragmentManager.fragments.filterIsInstance<DalriRoFragment>().single()
        val list = history.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dalriRoRecyclerView)
        // Only one history entry is expected.
        assertEquals(1, list.adapter?.itemCount)
        // Measures at 1080 px wide and up to 4000 px high, then lays out, so the list binds its
        // rows and their texts can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The day three days before now, as dd/MM/yyyy in the default time zone, which must match
        // the history row.
        val used = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date(System.currentTimeMillis() - 3 * 86_400_000L))
        // The failure message lists all texts found in the list.
        assertTrue(SignedInHome.allTexts(list).toString(), "Καφετέρια - $used" in SignedInHome.allTexts(list))
        // Its gift, with the partner's reward.
        assertTrue(SignedInHome.allTexts(list).toString(), "Δώρο 0.1EUR + 1 καφές ανά 2€" in SignedInHome.allTexts(list))
    }

    @Test
    fun aSmallCouponKeepsItsGift() {
        val home = SignedInHome.open()
        val pocket = registeredPocket(home)
        // A 2€ coupon's gift is below 1EUR ("0.…"), still a gift: its confirmation and its sheet from the wallet say so.
        val conf = confirmation(home, pocket, "2")
        // Matches the gift text by its "0." prefix, so any amount below 1EUR passes.
        assertNotNull(withText(conf, "με δώρο 0."))
        conf.findViewById<View>(R.id.pocketConfirmationButton).let(::click)
        SignedInHome.idle()
        // dismissNow removes the success dialog at once, before the wallet is reopened.
        home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it is PocketSuccessFragment }.dismissNow()
        // Lays out the active coupons list the same way before tapping its first row.
        val list = registeredPocket(home).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pocketActiveCouponsRecyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        click(list.getChildAt(0))
        SignedInHome.idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<pocket.coupon.sheet.PocketSuccessSheet>().single()
        // The sheet names the coupon with its 2€ amount.
        assertNotNull(withText(sheet.requireView(), "Κουπόνι 2.0€"))
    }

    /**
     * Every tap in these tests goes through here, so taps in quick succession across helpers are
     * not dropped.
     */
    private fun click(view: View) {
        // The app's buttons ignore a second tap within a second of the first.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * Depth-first search that checks the root first. It returns the first TextView whose text
     * contains the given text, or null if there is none.
     */
    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString().contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
