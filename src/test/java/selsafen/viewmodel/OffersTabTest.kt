package selsafen.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pega.PegaOfferFragment
import testsupport.AppRunner
import testsupport.SignedInHome

/** The offers tab: the line's offers listed; a recommended one opened from it and accepted, or refused for want of balance. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class OffersTabTest {

    @Test
    fun tabOneListsTheOffers() {
        val home = SignedInHome.open("Hybrid")
        home.findViewById<ViewGroup>(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container).getChildAt(1).performClick()
        SignedInHome.idle()
        // the contract offer, the catalogue's bundles and the recommended offer with its name, price and button
        val listed = SignedInHome.texts(home)
        assertTrue(listed.toString(), listOf("Πέρασε σε συμβόλαιο", "Internet 1GB", "Max με αυτόματη ανανέωση", "Προσφορά Internet 5GB · 5.00€", "Το θέλω").all { it in listed })
    }

    @Test
    fun recommendedOfferIsAccepted() {
        val shown = accept(balance = 10.0)
        assertTrue(shown.toString(), "Η προσφορά σου ενεργοποιήθηκε" in shown)
        val order = Backend.shared.received.last { it.path!!.contains("journeyPega/v1/result") }.body.clone().readUtf8()
        assertTrue(order, order.contains("501"))
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        assertFalse(501L in account.offers)
        assertTrue("DATA5" in account.activeBundles)
        // charged at the offer's price (5€), not the bundle's
        assertEquals(5.0, account.balance, 0.001)
    }

    @Test
    fun refusedOfferShowsTheErrorScreen() {
        val shown = accept(balance = 0.0)
        assertTrue(shown.toString(), "Το υπόλοιπό σου δεν φτάνει" in shown)
        assertTrue(501L in Backend.shared.accounts[SignedInHome.msisdn]!!.offers)
    }

    /** From the `offers` link: taps the recommended offer, accepts it in its details and confirms; returns the texts of the dialog that follows. */
    private fun accept(balance: Double): List<String> {
        val home = SignedInHome.open()
        Backend.shared.accounts[SignedInHome.msisdn]!!.balance = balance
        SignedInHome.deepLink(home, "cu://app/offers")
        SignedInHome.tapText(home, "Προσφορά Internet 5GB · 5.00€")
        val details = home.supportFragmentManager.fragments.filterIsInstance<PegaOfferFragment>().single()
        details.requireView().findViewById<View>(R.id.sendButton).performClick()
        SignedInHome.idle()
        views(details.requireView().rootView).first { it is TextView && it.text.toString() == "Ενεργοποίηση" }.performClick()
        SignedInHome.idle()
        return SignedInHome.allTexts(lastDialog(home))
    }

    private fun lastDialog(home: HomeActivity): View =
        home.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last().requireView()

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
}
