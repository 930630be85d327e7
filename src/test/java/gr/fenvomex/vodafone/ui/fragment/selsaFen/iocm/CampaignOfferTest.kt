package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm

import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        fun buy() {
            SignedInHome.deepLink(home, "cu://app/iocm")
            val list = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as IOCMListFragment
            assertEquals("1", list.requireView().findViewById<TextView>(R.id.selsaFenCounterTextView).text.toString())
            assertEquals("Internet 5GB offer", list.requireView().findViewById<TextView>(R.id.cuOtherOfferTitleTextView).text.toString())
            list.requireView().findViewById<TextView>(R.id.activationButtonTextView).performClick()
            SignedInHome.idle()
            val confirmation = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as IOCMConfirmationFragment
            confirmation.requireView().findViewById<TextView>(R.id.cuOfferActivationButton).performClick()
            SignedInHome.idle()
        }

        account.balance = 1.0
        buy()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FailFragment)
        assertTrue(501L in account.offers)

        account.balance = 20.0
        buy()
        val success = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(success is SuccessFragment)
        assertTrue(SignedInHome.allTexts(success!!.requireView()).contains("Η προσφορά σου ενεργοποιήθηκε"))
        val request = Backend.shared.received.last { it.path!!.contains("IOCM/PurchaseOffer") }.body.clone().readUtf8()
        assertTrue(request, request.contains("CampaignsId=501"))
        assertFalse(501L in account.offers)
        assertTrue("DATA5" in account.activeBundles)
        // charged at the offer's price (5€), not the bundle's
        assertEquals(15.0, account.balance, 0.001)
    }
}
