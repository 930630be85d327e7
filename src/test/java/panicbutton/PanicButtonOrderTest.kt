package panicbutton

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.repositories.PanicButtonConfirmationFragment
import app.panicbutton.PanicButtonFragment
import backend.Backend
import gr.fenvomex.vodafone.R
import melvovio.MelvoVioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** The panic link lists the line's emergency bundles; confirming one orders it, paid with the next top-up, and the result names it. */
@RunWith(AppRunner::class)
class PanicButtonOrderTest {

    @Test
    fun confirmingAListedBundleOrdersIt() {
        val home = SignedInHome.open()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        account.balance = 0.4 // a line that has run out of credit
        SignedInHome.deepLink(home, "cu://app/panic")
        val list = home.supportFragmentManager.fragments.filterIsInstance<PanicButtonFragment>().single()
        // the info icon opens the panic terms, read inside their card
        list.requireView().findViewById<View>(R.id.panicButtonInfoId).performClick()
        SignedInHome.idle()
        assertTrue(SignedInHome.readsInsideItsCard(home.supportFragmentManager.fragments.filterIsInstance<app.ui.panic.PanicInfoFragment>().single().requireView()))
        home.onBackPressed()
        SignedInHome.idle()
        val row = list.requireView().findViewById<RecyclerView>(R.id.panicButtonRecyclerView).getChildAt(0)
        val name = row.findViewById<TextView>(R.id.itemPanicButtonTitle).text.toString()
        row.findViewById<View>(R.id.enableButtonId).performClick()
        SignedInHome.idle()

        val confirmation = home.supportFragmentManager.fragments.filterIsInstance<PanicButtonConfirmationFragment>().single()
        confirmation.requireView().findViewById<View>(R.id.enableButtonId).performClick()
        SignedInHome.idle()

        val result = home.supportFragmentManager.fragments.filterIsInstance<MelvoVioFragment>().single()
        assertTrue(SignedInHome.allTexts(result.requireView()).any { name in it })
        // only the footnote's placeholder is filled, so no other text carries one
        assertTrue(SignedInHome.allTexts(result.requireView()).none { "__" in it })
        assertEquals(1, account.activeBundles.size)
        assertEquals(0.4, account.balance, 0.001)
    }

}
