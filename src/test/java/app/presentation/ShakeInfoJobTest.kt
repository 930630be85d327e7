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

    /** Signs a line in that may not shake ([student]: a student line), taps the balance card's shake row and returns the screen it opens. */
    private fun openShakeInfo(student: Boolean = false): android.view.View {
        val intent = SignedInHome.newUser()
        Backend.shared.accounts[SignedInHome.msisdn]!!.activeBundles["TALK100"] = System.currentTimeMillis() + 86_400_000
        val home = SignedInHome.follow(intent, SignedInHome::onDashboard) as gr.fenvomex.vodafone.ui.activity.home.HomeActivity
        home.getSharedPreferences("mycu_pref_file", 0).edit().putBoolean("CU_student", student).commit()
        val row = home.findViewById<android.view.View>(R.id.shakeConstraintLayout)
        assertTrue(row.isShown)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        row.performClick()
        SignedInHome.idle()
        return home.supportFragmentManager.fragments.filterIsInstance<MelteVelFragment>().single().requireView()
    }

    @Test
    fun theShakeRowShowsTheBundlesEachTopUpAmountMayWin() {
        val info = openShakeInfo()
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

    @Test
    fun withNoAmountForTheLineTheScreenStopsLoading() {
        // the shake's configuration offers its amounts to nominal lines only
        val info = openShakeInfo(student = true)
        assertEquals(android.view.View.GONE, info.findViewById<android.view.View>(R.id.shimmerLayout).visibility)
        assertEquals(android.view.View.VISIBLE, info.findViewById<android.view.View>(R.id.dataLayout).visibility)
    }
}
