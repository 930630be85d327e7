package app.presentation

import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** A line that may not shake sees, from the balance card's shake row, which bundles a top-up of each amount may win. */
@RunWith(AppRunner::class)
class ShakeInfoJobTest {

    @Test
    fun theShakeRowShowsTheBundlesEachTopUpAmountMayWin() {
        val intent = SignedInHome.newUser()
        Backend.shared.accounts[SignedInHome.msisdn]!!.activeBundles["TALK100"] = System.currentTimeMillis() + 86_400_000
        val home = SignedInHome.follow(intent, SignedInHome::onDashboard) as gr.fenvomex.vodafone.ui.activity.home.HomeActivity
        val row = home.findViewById<android.view.View>(R.id.shakeConstraintLayout)
        assertTrue(row.isShown)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        row.performClick()
        SignedInHome.idle()
        val info = home.supportFragmentManager.fragments.filterIsInstance<MelteVelFragment>().single().requireView()
        // one option per top-up amount of the shake's configuration
        assertEquals(3, info.findViewById<AutoCompleteTextView>(R.id.topUpOptionsAutocomplete).adapter.count)
        // the first (5€): the bundles up to that price, an "or" between them
        val rows = SignedInHome.allTexts(info.findViewById<RecyclerView>(R.id.shakeOptionsRecyclerView))
        val titles = listOf("Internet 1GB", "100 λεπτά", "200 SMS", "Big bang 2GB")
        assertTrue("$rows", rows.containsAll(titles))
        assertEquals(2 * titles.size - 1, info.findViewById<RecyclerView>(R.id.shakeOptionsRecyclerView).adapter!!.itemCount)
        assertTrue(Backend.shared.received.any { it.path == "/gr/appConfig/v1/shake" })
        // it reads from the top: close icon, title, amounts, prizes, then the button
        assertTrue(SignedInHome.inOrder(info, R.id.exitImageView, R.id.titleTextView, R.id.topUpOptionsAutocomplete, R.id.shakeOptionsRecyclerView, R.id.topUpButton))
    }
}
