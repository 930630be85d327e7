/*
 * Drives a signed-in user through the iocm deep link twice against the shared fake backend: list,
 * confirmation, then the outcome screen. With too little balance the purchase ends on FailFragment
 * and the offer stays on the account. With enough balance it ends on SuccessFragment, the request
 * names the campaign, the offer turns into an active bundle and the price is taken from the
 * balance. The local buy helper repeats the same screen path each time, so only the account state
 * set before it decides the outcome.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm

import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** An in-app campaign offer bought from the `iocm` deep link: the list, the confirmation and the result screen. */
@RunWith(AppRunner::class)
class CampaignOfferTest {

    @Test
    fun campaignOfferIsBoughtOrRefused() {
        val home = SignedInHome.open()
        // The fake backend's account for the signed-in line; the test sets its balance and later
        // reads its offers, bundles and balance.
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        fun buy() {
            SignedInHome.deepLink(home, "cu://app/iocm")
            val list = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as IOCMListFragment
            // The counter shows a single offer on the list.
            assertEquals("1", list.requireView().findViewById<TextView>(R.id.selsaFenCounterTextView).text.toString())
            assertEquals("Προσφορά Internet 5GB", list.requireView().findViewById<TextView>(R.id.cuOtherOfferTitleTextView).text.toString())
            list.requireView().findViewById<TextView>(R.id.activationButtonTextView).performClick()
            // Clicks start fragment transactions that only run once the looper is idled, so
            // findFragmentById would still see the old screen without this.
            SignedInHome.idle()
            val confirmation = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as IOCMConfirmationFragment
            // the offer's button key read in the text table, in the line's language
            assertEquals("Αγορά", confirmation.requireView().findViewById<TextView>(R.id.cuOfferActivationButton).text.toString())
            confirmation.requireView().findViewById<TextView>(R.id.cuOfferActivationButton).performClick()
            SignedInHome.idle()
        }

        // 1.0 is below the 5€ offer price, so this purchase is expected to fail.
        account.balance = 1.0
        buy()
        val fail = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FailFragment
        assertEquals("Πίσω", fail.requireView().findViewById<TextView>(R.id.failButton).text.toString())
        // A refused purchase leaves campaign 501 on the account, so the second buy can still find
        // it on the list.
        assertTrue(501L in account.offers)

        // 20.0 covers the price: 20 − 5 leaves the 15.0 checked at the end.
        account.balance = 20.0
        buy()
        // The result covers the confirmation it is added over, and names the offer under its title.
        val result = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SuccessFragment).requireView()
        assertNotNull(result.background)
        assertEquals("Η προσφορά σου ενεργοποιήθηκε", result.findViewById<TextView>(R.id.successTitleTextView).text.toString())
        assertEquals("Προσφορά Internet 5GB", result.findViewById<TextView>(R.id.newBalanceTitleTextView).text.toString())
        assertEquals("Επιστροφή στην αρχική", result.findViewById<TextView>(R.id.successButton).text.toString())
        // The last PurchaseOffer request is used because the first, refused buy sent one too. The
        // body is cloned so reading it does not drain the recorded buffer.
        val request = Backend.shared.received.last { it.path!!.contains("IOCM/PurchaseOffer") }.body.clone().readUtf8()
        assertTrue(request, request.contains("CampaignsId=501"))
        // A bought offer leaves the account's offers and shows up as the DATA5 bundle below.
        assertFalse(501L in account.offers)
        assertTrue("DATA5" in account.activeBundles)
        // charged at the offer's price (5€), not the bundle's
        assertEquals(15.0, account.balance, 0.001)
    }
}
