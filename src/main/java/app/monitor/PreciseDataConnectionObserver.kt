/*
 * Forwards precise data-connection changes and network registration failures to
 * CellConnectionListener subscribers, tagging each with the subscription ID rather than a phone
 * type. It extends BaseObservable directly and registers one TelephonyCallback on activation, but
 * only if mobile data is enabled at that moment.
 */
package app.monitor

import android.telephony.CellIdentity
import android.telephony.PreciseDataConnectionState
import android.telephony.TelephonyCallback
import app.cellinfo.CellRecord
import platform.services.TelephonyInfoSource

class PreciseDataConnectionObserver(val telephonyManager: TelephonyInfoSource) : BaseObservable<CellConnectionListener>() {

    private val callback = DataConnectionCallback()

    override fun onActivate() {
        if (telephonyManager.isDataEnabled()) {
            telephonyManager.registerTelephonyCallback(callback)
        }
    }

    override fun onDeactivate() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }

    inner class DataConnectionCallback : TelephonyCallback(),
        TelephonyCallback.PreciseDataConnectionStateListener,
        TelephonyCallback.RegistrationFailedListener {

        override fun onPreciseDataConnectionStateChanged(state: PreciseDataConnectionState) {
            for (listener in getListeners()) {
                // The subscription ID is read anew for each listener.
                listener.onPreciseDataConnectionChanged(state, telephonyManager.getSubscriptionId())
            }
        }

        override fun onRegistrationFailed(cellIdentity: CellIdentity, chosenPlmn: String, domain: Int, causeCode: Int, additionalCauseCode: Int) {
            // The cell identity is converted once per failure, and the same CellRecord is passed
            // to every listener.
            val roCellIdentity = CellRecord.fromIdentity(cellIdentity)
            for (listener in getListeners()) {
                listener.onRegistrationFailed(roCellIdentity, chosenPlmn, domain, causeCode, additionalCauseCode, telephonyManager.getSubscriptionId())
            }
        }
    }
}
