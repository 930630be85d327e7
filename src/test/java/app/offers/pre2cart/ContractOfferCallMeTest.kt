package app.offers.pre2cart

import android.view.View
import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        val gone = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as Pre2CartFragment
        assertTrue(gone.requireView().findViewById<View>(R.id.genericErrorCardTitleTextView).isShown)

        SignedInHome.deepLink(home, "cu://app/prosfora-kartoprogramma?campaignId=701")
        val offer = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as Pre2CartFragment
        assertEquals("RED 10GB", offer.requireView().findViewById<TextView>(R.id.offerTitle).text.toString())
        assertEquals("15.00€", offer.requireView().findViewById<TextView>(R.id.offerPrice).text.toString())
        offer.requireView().findViewById<View>(R.id.alternativeCallMeButton).performClick()
        SignedInHome.idle()
        assertNotNull(home.supportFragmentManager.fragments.filterIsInstance<SelsaFenSuccessFragment>().singleOrNull())
        val (form, fields) = Backend.shared.formRequests.last()
        assertEquals("pre2kart", form)
        assertEquals(SignedInHome.msisdn.takeLast(10), fields["Msisdn"]?.takeLast(10))
    }
}
