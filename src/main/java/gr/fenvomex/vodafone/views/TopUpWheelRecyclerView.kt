/*
 * A vertical wheel that snaps to one row at a time, keeps the snapped row as the selected index,
 * and reacts when that index changes. setUp must be called once with the adapter: it installs the
 * layout manager, the snap helper as fling handler and the scroll listener, then jumps to the
 * adapter's snap position. On each scroll callback the listener asks the snap helper which row is
 * snapped. Only when that differs from the stored index does it store it, restyle the adapter,
 * post a full refresh and, on API 26 and up, give a short vibration.
 */
package gr.fenvomex.vodafone.views

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getSnapPosition
import app.extensions.logError
import app.feature.injection.TopUpAmountWheelAdapter
import app.feature.injection.WheelSnapHelper

class TopUpWheelRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Starts at -1 before any scroll has been reported, so the first snapped position that differs
     * from it counts as a change.
     */
    private var selectedIndex: Int = -1

    fun setUp(adapter: TopUpAmountWheelAdapter) {
        this.layoutManager = LinearLayoutManager(this.context)
        // Cleared first so no earlier fling listener is left in place when the snap helper is
        // attached.
        this.onFlingListener = null

        val snapHelper = WheelSnapHelper()
        snapHelper.attachToRecyclerView(this)
        this.onFlingListener = snapHelper

        this.adapter = adapter

        // The listener is added before the initial scroll, so that scroll's callback can set the
        // first selection.
        addOnScrollListener(SnapScrollListener(snapHelper, this@TopUpWheelRecyclerView))
        // Scroll to initial position
        this.layoutManager?.scrollToPosition(adapter.getSnapPosition())
    }

    private class SnapScrollListener(private var snapHelper: WheelSnapHelper,
                                     private var view: TopUpWheelRecyclerView) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val selectedIndex = snapHelper.getSnapPosition(recyclerView)
            if (view.getSelectedIndex() != selectedIndex) {
                view.setSelectedIndex(selectedIndex)
                (view.adapter as? TopUpAmountWheelAdapter)?.updateDisplayStyles(view.getSelectedIndex())
                // notifyDataSetChanged is posted to run after this callback, because RecyclerView
                // rejects adapter notifications while it is scrolling or computing a layout.
                recyclerView.post { view.refreshAdapter() }

                // Vibrate when value changes
                try {
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // how long the vibrator stays on, in milliseconds
                        val vibeDuration: Long = 20

                        // amplitude of the vibration
                        val duration = 30

                        // Gives a 20 ms pulse at amplitude 30 on the 1 to 255 scale.
                        val vibe = VibrationEffect.createOneShot(vibeDuration, duration)

                        // A failure here, such as a missing vibrate permission, is caught below
                        // and logged so scrolling carries on.
                        val vibratorService = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibratorService.vibrate(vibe)
                    }
                } catch (e : Exception) {
                    this@SnapScrollListener.logError(e)
                }
            }
        }

    }

    private fun getSelectedIndex() : Int {
        return selectedIndex
    }

    private fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * Rebinds every row so each one picks up the styles set for the new selection.
     */
    private fun refreshAdapter() {
        (this.adapter as? TopUpAmountWheelAdapter)?.notifyDataSetChanged()
    }
}
