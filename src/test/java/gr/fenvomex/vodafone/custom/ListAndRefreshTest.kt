/*
 * Covers two custom views. One is SwipeWithViewPagerRefreshLayout's choice between claiming a drag
 * for refresh and leaving it to children. The other is the spacing CustomRecyclerViewDecoration
 * puts around list rows. The xhdpi qualifier fixes density at 2, so the dp-to-pixel figures are
 * concrete: the 8dp gap is 16px and the 4dp side inset is 8px.
 */
package gr.fenvomex.vodafone.custom

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.vodafone.custom.decoration.CustomRecyclerViewDecoration
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h700dp-xhdpi")
class ListAndRefreshTest {

    /**
     * A new activity is built for each test instance, so the two tests share no views.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun event(action: Int, x: Float, y: Float): MotionEvent {
        val t = SystemClock.uptimeMillis()
        return MotionEvent.obtain(t, t, action, x, y, 0)
    }

    @Test
    fun swipesWithSidewaysTravelGoToThePagerAndStraightPullsRefresh() {
        val layout = SwipeWithViewPagerRefreshLayout(activity, Robolectric.buildAttributeSet().build())
        layout.addView(View(activity), ViewGroup.LayoutParams(-1, -1))
        activity.setContentView(layout)
        shadowOf(Looper.getMainLooper()).idle()
        // Three times the touch slop makes each move well past the slop in every direction it is
        // applied.
        val far = 3f * ViewConfiguration.get(activity).scaledTouchSlop

        // Each DOWN restarts the gesture. A diagonal move with equal sideways and downward travel
        // is not intercepted, so it stays with the children.
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100f + far, 100f + far)))

        // The same distance straight down with no sideways travel is intercepted, which starts the
        // refresh drag.
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        assertTrue(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100f, 100f + far)))
    }

    @Test
    fun listItemsGetSideGapsAndOneGapBetweenRows() {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // The arguments are 8dp between and around rows and 4dp at the sides. The decoration
        // converts them with the activity's density.
        list.addItemDecoration(CustomRecyclerViewDecoration(8f, 4f, activity))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        val density = activity.resources.displayMetrics.density
        // The conversion truncates: at density 2, 8 becomes 16px and 4 becomes 8px.
        val gap = (8 * density).toInt()
        val side = (4 * density).toInt()
        // The first row starts one gap (16px) from the top and one side inset (8px) from the left.
        assertEquals(gap, list.getChildAt(0).top)
        assertEquals(side, list.getChildAt(0).left)
        assertEquals(list.getChildAt(0).bottom + gap, list.getChildAt(1).top)
        // Each later row starts exactly one gap below the previous row's bottom, not two, so the
        // decoration adds space above a row and none below it.
        assertEquals(list.getChildAt(1).bottom + gap, list.getChildAt(2).top)
    }
}
