/*
 * Checks that the CES view holder, once bound to a card and given a score, reports that score
 * together with the bound message's timeId when the submit button is clicked.
 */
package app.chat.ui

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.ids.ViewIds
import chat.OnStatusTimed
import com.ixvoza.tobi.client.model.CesCard
import com.ixvoza.tobi.client.model.MessageItem
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CesViewHolderTest {

    @Test
    fun confirmReportsTheScoreWithTheCardsMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before create, so the holder's views inflate with the app theme rather
        // than the bare activity's.
        activity.setTheme(R.style.AppTheme)
        // Records each onStatus call as a (status, ts) pair, so the test can check both the values
        // and how many calls were made.
        val reported = mutableListOf<Pair<Int, Long>>()
        val holder = CesViewHolder.create(FrameLayout(activity), object : OnStatusTimed {
            override fun onStatus(status: Int, ts: Long) { reported += status to ts }
        })
        // timeId 42 is the value the click must hand back as ts. The card has no options, and the
        // position is 0.
        holder.bind(MessageItem(cesCard = CesCard(emptyList(), false), timeId = 42L), 0)
        // Score 5 is chosen before the click, so the report carries 5 and not a default.
        holder.onCount(5)
        holder.itemView.findViewById<View>(ViewIds.submit_tobi_nps).performClick()
        // The list must equal exactly [(5, 42)]. A missing call or a second call fails the
        // comparison.
        assertEquals(listOf(5 to 42L), reported)
    }
}
