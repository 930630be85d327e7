/*
 * Drives the recurring top-up from the top-up tab of a freshly signed-in line. Turning the switch
 * opens the setup form, where a day, an amount, a bundle and the saved card are picked and an
 * e-mail is typed. The backend replacement's account, the tab's text and the stored profile are
 * then checked. Turning the switch off and confirming clears them again. The helpers read the
 * lateinit home, so they can run only after SignedInHome.open() has set it.
 */
package topup

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.settings.PreferenceProfileStorageManager
import app.topup.deactivation.MelsaVikDeactivationFragment
import backend.Backend
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView
import java.time.Duration
import melsavik.MelsaVikFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome

/** The recurring top-up from the top-up tab's switch: set up with a saved card, a day, an amount and a bundle, then cancelled. */
@RunWith(AppRunner::class)
class RecurringTopUpJobTest {

    private lateinit var home: HomeActivity

    /**
     * The clock moves two seconds before each click so the app's click guard accepts it.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // performClick returns false when no OnClickListener handles the click, but a
        // CompoundButton still toggles, so only that case is let through.
        check(view.performClick() || view is CompoundButton)
        SignedInHome.idle()
    }

    /**
     * The switch is searched inside the recurring row's own view, so a matching id elsewhere on
     * the tab is not found instead.
     */
    private fun switch(): CompoundButton = home.supportFragmentManager.fragments.filterIsInstance<TopUpFragment>().last()
        .requireView().findViewById<View>(R.id.melsaVikTypeView).findViewById(R.id.cvTopUpSwitch)

    private fun RecyclerView.row(position: Int): View {
        // RecyclerView binds only the rows it has laid out. Up to ten layout passes with idles are
        // tried before failing with the adapter's count and size.
        repeat(10) { if (findViewHolderForAdapterPosition(position) == null) { requestLayout(); SignedInHome.idle() } }
        return checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position of ${adapter?.itemCount} (${width}x$height)" }.itemView
    }

    @Test
    fun setUpARecurringTopUpThenCancelIt() {
        home = SignedInHome.open()
        home.navigateToTab(2)
        SignedInHome.idle()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        assertFalse(switch().isChecked)
        click(switch())
        val form = home.supportFragmentManager.fragments.filterIsInstance<MelsaVikFragment>().single().requireView()
        // the day: a touch on the track, past its middle
        val days = form.findViewById<RangeSeekBarView>(R.id.dateSelectSeekbar)
        val now = SystemClock.uptimeMillis()
        // A down and an up at 60% of the width, vertically centred, act as a tap on the track. The
        // day is then read back from currentValue, so the checks hold whatever day that point maps
        // to.
        days.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, days.width * 0.6f, days.height / 2f, 0))
        days.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, days.width * 0.6f, days.height / 2f, 0))
        SignedInHome.idle()
        val day = days.currentValue
        click(form.findViewById<RecyclerView>(R.id.top_up_amount_list).row(0)) // 5€
        // the chosen amount is marked: its bold text and its tick show
        val chosen = form.findViewById<RecyclerView>(R.id.top_up_amount_list).row(0)
        assertTrue(chosen.findViewById<android.widget.TextView>(R.id.amountViewTextBold).let { it.isShown && it.typeface.style and android.graphics.Typeface.BOLD != 0 })
        assertTrue(chosen.findViewById<View>(R.id.amountViewTickIcon).let { it.isShown && it.width > 0 })
        // ViewPager2 keeps its pages in an internal RecyclerView that is its first child, so the
        // bundle rows are reached through it.
        val bundles = (form.findViewById<ViewPager2>(R.id.bundleViewPager).getChildAt(0) as RecyclerView)
        click(bundles.row(0))
        click(form.findViewById<RecyclerView>(R.id.cardRecyclerView).row(0)) // the saved card
        form.findViewById<EditText>(R.id.emailEditText).setText("me@example.com")
        click(form.findViewById(R.id.melsaVikButton))

        // the backend keeps it: the amount in cents, the day, the e-mail and the saved card
        val recurring = account.recurringTopUp!!
        // The backend stores the amount in cents: the first row, 5€, becomes 500.
        assertEquals(500, recurring["amount"])
        assertEquals(day, recurring["day"])
        assertEquals("me@example.com", recurring["email"])
        assertEquals("4242", recurring["card"])
        // the tab shows it on, with its amount and day
        home.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }
        SignedInHome.idle()
        assertTrue(switch().isChecked)
        // The screen's texts are passed as the failure message, so a mismatch shows what was
        // there.
        assertTrue(SignedInHome.texts(home).toString(), "5€ στις $day κάθε μήνα" in SignedInHome.texts(home))
        val stored = PreferenceProfileStorageManager(home)
        // The profile storage keeps the amount in euros as text, "5", unlike the backend's 500
        // cents.
        assertEquals("5", stored.amount)
        assertEquals(day, stored.recurringDate)

        // cancel: the switch off, the deactivation confirmed
        click(switch())
        val cancel = home.supportFragmentManager.fragments.filterIsInstance<MelsaVikDeactivationFragment>().single().requireView()
        click(cancel.findViewById(R.id.deactivateRecurringButton))
        // Confirming the deactivation clears both the backend's record and the stored flag.
        assertNull(account.recurringTopUp)
        assertFalse(stored.isMelsaVikActive)
    }
}
