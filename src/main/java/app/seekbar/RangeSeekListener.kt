/*
 * Callbacks from a RangeSeekBarView: start and stop tracking give a range index, and value changes
 * say whether the user made them.
 */
package app.seekbar

import gr.fenvomex.vodafone.views.topup.RangeSeekBarView

interface RangeSeekListener {
    fun onStartTracking(seekBar: RangeSeekBarView, rangeIndex: Int)
    fun onValueChanged(seekBar: RangeSeekBarView, value: Int, byUser: Boolean)
    fun onStopTracking(seekBar: RangeSeekBarView, rangeIndex: Int)
}
