/*
 * Robolectric tests that inflate view bindings inside a real activity. The first attaches three
 * bindings to one vertical column. It checks that an included layout and a fixed view id resolve
 * to the bound views, then labels, lays out and draws the column into a PNG. The second lays out a
 * form and drags its date seek bar from one end to the other, checking each value its listener
 * reports.
 */
package ui.binding

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ids.ViewIds
import app.seekbar.RangeSeekListener
import chat.itembinding.AgentMessageBinding
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.topup.RangeSeekBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Each binding inflates its layout and finds every view it binds (bind throws on a missing id). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h700dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingLayoutsTest {

    @Test
    fun bindingsInflateTheirLayoutsWithEveryBoundView() {
        // setup() takes the activity through its lifecycle to resumed, so it has a window that can
        // take a content view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set before any binding inflates, since the inflater resolves theme attributes from the
        // activity's theme.
        activity.setTheme(R.style.AppTheme)
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(column)

        // With attachToRoot true, each root is added to the column in call order, splash first.
        val splash = ActivitySplashBinding.inflate(activity.layoutInflater, column, true)
        // The included error layout's binding root must be the very view that carries that id in
        // the inflated tree.
        assertSame(splash.fullScreenError.root, splash.root.findViewById(R.id.layoutFullScreenError))
        val success = BundleSuccessSheetBinding.inflate(activity.layoutInflater, column, true)
        val agent = AgentMessageBinding.inflate(activity.layoutInflater, column, true)
        // The chat code finds its views by the numbers in ViewIds: public_ids.xml must keep them.
        assertEquals(ViewIds.agent_icon, R.id.agent_icon)
        assertSame(agent.agentIcon, agent.root.findViewById(ViewIds.agent_icon))

        for (root in listOf(splash.root, success.root, agent.root)) {
            // Each root's height is set to wrap its content so that all three stack within the
            // 1400-pixel column.
            root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            label(root)
        }
        // 800 by 1400 pixels at xhdpi (2 pixels per dp) is the 400dp by 700dp screen the
        // qualifiers set.
        column.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        column.layout(0, 0, 800, 1400)
        val bitmap = Bitmap.createBitmap(800, 1400, Bitmap.Config.ARGB_8888)
        // White is painted first so that transparent areas come out white in the PNG.
        Canvas(bitmap).apply { drawColor(Color.WHITE); column.draw(this) }
        // The path is relative to the working directory, and outputStream throws if the target
        // directory does not exist.
        File("target/bindings.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The recurring top-up date: a drag picks the day under the finger (1 to 28) and the "?" goes. */
    @Test
    fun dateSeekBarPicksTheDayUnderTheFinger() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Inflated without a parent, so the explicit measure and layout below are what give the
        // bar a width before any touch.
        val form = MelsaVikBinding.inflate(activity.layoutInflater, null, false)
        activity.setContentView(form.root)
        form.root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        form.root.layout(0, 0, 800, 1400)
        val seekBar = form.dateSelectSeekbar
        // Turned on first so that the last assertion can see the drag clear it.
        seekBar.setDrawQuestionMark(true)
        val reported = mutableListOf<Int>()
        seekBar.setOnRangeSeekBarViewChangeListener(object : RangeSeekListener {
            override fun onStartTracking(seekBar: RangeSeekBarView, rangeIndex: Int) = Unit
            override fun onValueChanged(seekBar: RangeSeekBarView, value: Int, byUser: Boolean) { reported += value }
            override fun onStopTracking(seekBar: RangeSeekBarView, rangeIndex: Int) = Unit
        })
        // Every touch is at the bar's vertical middle, while x moves from the left edge through
        // the centre to the right edge.
        val y = seekBar.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to seekBar.width / 2f, MotionEvent.ACTION_UP to seekBar.width.toFloat())) {
            // Events go straight to the bar's onTouchEvent without dispatch through its parents.
            seekBar.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // Each event reports one value: x=0 gives day 1, half the width gives day 15 and the full
        // width gives day 28.
        assertEquals(listOf(1, 15, 28), reported)
        assertEquals(28, seekBar.currentValue)
        assertFalse(seekBar.drawQuestionMark)
    }

    /** Shows each bound view in the picture: texts carry their id name, images a grey square. */
    private fun label(v: View) {
        // Only views with an id get their entry name, since getResourceEntryName throws for NO_ID.
        if (v.id != View.NO_ID && v is TextView) v.text = v.resources.getResourceEntryName(v.id)
        // A ColorDrawable has no intrinsic size, so the bounds and the 48-pixel minimums keep each
        // image visible as a square.
        if (v is ImageView) v.setImageDrawable(android.graphics.drawable.ColorDrawable(Color.GRAY).apply { setBounds(0, 0, 48, 48) }).also { v.minimumWidth = 48; v.minimumHeight = 48 }
        // The recursion reaches every descendant, so nested groups and included layouts get
        // labelled too.
        if (v is ViewGroup) for (i in 0 until v.childCount) label(v.getChildAt(i))
    }
}
