/*
 * Drives the five-digit barring screen inside a signed-in home activity and checks it against the
 * shared test backend. After the psms deep link, the test reads each row's switch and bars the
 * open group with a click. It then checks both the backend's barred map and the switch, opens the
 * search screen from its card and reads the codes found for a query.
 */
package barring

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import fivedigits.search.FiveDigitsSearchFragment
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** The psms link lists the five-digit groups with their barring; a switch bars a group on the line, and the search filters the codes. */
@RunWith(AppRunner::class)
class FiveDigitsBarringTest {

    @Test
    fun barringAGroupAndSearchingTheCodes() {
        val home = SignedInHome.open()
        SignedInHome.deepLink(home, "cu://app/psms")
        // single fails unless the deep link left exactly one FiveDigitsFragment; requireView gives
        // its laid-out view.
        val screen = home.supportFragmentManager.fragments.filterIsInstance<FiveDigitsFragment>().single().requireView()
        val rows = screen.findViewById<RecyclerView>(R.id.fiveDigitsRecyclerView)
        // Only rows the RecyclerView has laid out are its children, so the list follows the rows
        // on screen in order.
        val switches = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<Switch>(R.id.fiveDigitsBarSwitch) }
        // "19" is open (switch on), "54" barred (switch off), as the backend holds them.
        assertEquals(listOf(true, false), switches.map { it.isChecked })
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.fiveDigitsBarTitleTextView).text.contains("19xxx"))

        // Clicking the open group's switch bars it. idle lets the request reach the backend, after
        // which the backend marks 19 barred and the switch reads off while staying enabled.
        switches[0].performClick()
        SignedInHome.idle()
        assertEquals(true, Backend.shared.accounts[SignedInHome.msisdn]!!.barred["19"])
        assertTrue(rows.getChildAt(0).findViewById<Switch>(R.id.fiveDigitsBarSwitch).let { !it.isChecked && it.isEnabled })

        screen.findViewById<View>(R.id.fiveDigitsSearchCardView).performClick()
        SignedInHome.idle()
        val search = home.supportFragmentManager.fragments.filterIsInstance<FiveDigitsSearchFragment>().single().requireView()
        // submit is false, so the query filters as typed, with no submit.
        search.findViewById<SearchView>(R.id.fiveDigitsSearchSearchView).setQuery("5400", false)
        SignedInHome.idle()
        val found = search.findViewById<RecyclerView>(R.id.fiveDigitsSearchRecyclerView)
        // For each result row the first text starting with 54 is taken, so rows are compared by
        // code: the query 5400 is expected to match 54001 and 54002 only.
        assertEquals(listOf("54001", "54002"), (0 until found.childCount).map { SignedInHome.allTexts(found.getChildAt(it)).first { t -> t.startsWith("54") } })
    }

}
