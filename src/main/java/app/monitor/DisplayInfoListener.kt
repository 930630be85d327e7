package app.monitor

import telephony.NPTelephonyDisplayInfo as NpTelephonyDisplayInfo

/**
 * Cellular layer state change listener.
 *
 */
fun interface DisplayInfoListener {
    /**
     * Cellular layer state has changed.
     *
     * @param info Display info provided through [NpTelephonyDisplayInfo] wrapper.
     */
    fun onDisplayInfoChanged(info: NpTelephonyDisplayInfo, subId: Int)
}
