/*
 * Checks that InterceptTouchConstrainLayout passes touches to a child button while shouldIntercept
 * is false and withholds them once it is true. Each tap is dispatched through the layout itself,
 * so the layout's intercept decision alone determines whether the button's click counter moves.
 */
package gr.fenvomex.vodafone.custom

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import gr.fenvomex.vodafone.custom.constraintLayout.InterceptTouchConstrainLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterceptTouchConstrainLayoutTest {

    private fun tap(layout: InterceptTouchConstrainLayout) {
        val t = SystemClock.uptimeMillis()
        // The down and up events are both at (10, 10), inside the 100x100 button that sits at the
        // layout's top-left corner.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The button's click is delivered through a post on the main looper, so the looper must
        // idle before clicks are counted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun childGetsTouchesOnlyWhileNotIntercepting() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = InterceptTouchConstrainLayout(context, Robolectric.buildAttributeSet().build())
        var clicks = 0
        val button = Button(context).apply { setOnClickListener { clicks++ } }
        layout.addView(button, 100, 100)
        val exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        context.setContentView(layout)
        layout.measure(exactly, exactly)
        // The layout is 200x200px. With no constraints, the button stays at the origin, under the
        // tap point.
        layout.layout(0, 0, 200, 200)

        tap(layout)
        assertEquals(1, clicks)

        layout.shouldIntercept = true
        // With interception on, neither event reaches the button, so the count stays at 1 rather
        // than rising to 2.
        tap(layout)
        assertEquals(1, clicks)
    }
}
