package selsafen.viewmodel

import android.view.View
import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pega.PegaOfferFragment
import pega.PegaOfferSuccessFragment
import testsupport.AppRunner
import testsupport.SignedInHome

/** The offers tab from the `offers` deep link: the line's offers listed, and a recommended one accepted from its details. */
@RunWith(AppRunner::class)
class OffersTabTest {

    @Test
    fun recommendedOfferIsListedAndAccepted() {
        val home = SignedInHome.open()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        SignedInHome.deepLink(home, "cu://app/offers")
        val tab = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as OffersFragment
        home.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2400) }
        // the recommended offer's row shows its price and button; the contract offer's row its plan
        val listed = SignedInHome.allTexts(tab.requireView())
        assertTrue(listed.toString(), "5.00€" in listed && "Get it" in listed)
        SignedInHome.tapText(home, "5.00€")

        val details = home.supportFragmentManager.fragments.filterIsInstance<PegaOfferFragment>().single()
        details.requireView().findViewById<View>(R.id.sendButton).performClick()
        SignedInHome.idle()
        // the confirmation's action
        val root = details.requireView().rootView
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        views(root).first { it is TextView && it.text.toString() == "Activate" }.performClick()
        SignedInHome.idle()

        assertTrue(home.supportFragmentManager.fragments.any { it is PegaOfferSuccessFragment })
        val order = Backend.shared.received.last { it.path!!.contains("journeyPega/v1/result") }.body.clone().readUtf8()
        assertTrue(order, order.contains("501"))
        assertFalse(501L in account.offers)
        assertTrue("DATA5" in account.activeBundles)
    }
}
