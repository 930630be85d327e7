/*
 * Opens the offer deep link twice in one signed-in home: first an unknown campaign, which must
 * show the error card and hide the main button, then a known one whose title and price show and
 * whose call-me button leads to the success screen.
 */
package app.offers.pre2cart

import android.view.View
import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** A prepay-to-contract offer from the `prosfora-kartoprogramma` deep link: its plan shows and "call me" sends the offer's call-me form. */
@RunWith(AppRunner::class)
class ContractOfferCallMeTest {

    @Test
    fun callMeSendsTheFormOrAGoneOfferShowsTheError() {
        val home = SignedInHome.open()
        SignedInHome.deepLink(home, "cu://app/prosfora-kartoprogramma?campaignId=999")
        // Campaign 999 has no offer, so the fragment shows its error card instead of the main
        // button.
        val gone = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as Pre2CartFragment
        assertTrue(gone.requireView().findViewById<View>(R.id.genericErrorCardTitleTextView).isShown)
        assertFalse(gone.requireView().findViewById<View>(R.id.mainCta).isShown)

        SignedInHome.deepLink(home, "cu://app/prosfora-kartoprogramma?campaignId=701")
        val offer = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as Pre2CartFragment
        assertEquals("RED 10GB", offer.requireView().findViewById<TextView>(R.id.offerTitle).text.toString())
        assertEquals("15.00€", offer.requireView().findViewById<TextView>(R.id.offerPrice).text.toString())
        offer.requireView().findViewById<View>(R.id.alternativeCallMeButton).performClick()
        SignedInHome.idle()
        val success = home.supportFragmentManager.fragments.filterIsInstance<SelsaFenSuccessFragment>().single().requireView()
        // the title, then "we will call you on" right above the number
        val (title, callYou, number) = listOf(R.id.completedTextView, R.id.successTextView, R.id.msisdnTextView).map { success.findViewById<View>(it).top }
        assertTrue("$title $callYou $number", title < callYou && callYou < number)
        // Each form request is recorded as its form name and fields; the newest is the call-me
        // send.
        val (form, fields) = Backend.shared.formRequests.last()
        assertEquals("pre2kart", form)
        // Only the last ten digits are compared, so a country prefix on either side does not
        // matter.
        assertEquals(SignedInHome.msisdn.takeLast(10), fields["Msisdn"]?.takeLast(10))
    }
}
