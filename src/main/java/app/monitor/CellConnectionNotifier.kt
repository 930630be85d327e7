/*
 * Subscribes through the PhoneStateNotifier flag mask to registration-failure and precise data
 * connection events and forwards them to CellConnectionListener subscribers, tagging each call
 * with the current subscription id. onActivate adds both flags only on API R or later with mobile
 * data on, and onDeactivate removes them; the base class re-registers its listener after each flag
 * change. Hooks run inside the base class's background Runnables, so listener calls happen on the
 * event scheduler.
 */
package app.monitor

import android.annotation.TargetApi
import android.os.Build.VERSION_CODES
import android.telephony.CellIdentity
import android.telephony.PhoneStateListener
import android.telephony.PreciseDataConnectionState
import app.cellinfo.CellRecord
import app.telephony.ServiceLocator
import platform.services.TelephonyInfoSource

/**
 * Collect cell connection state changes.
 *
 */
class CellConnectionNotifier(telephonyManager: TelephonyInfoSource) : PhoneStateNotifier<CellConnectionListener>(telephonyManager) {

    /**
     * Starts receiving updates.
     */
    @TargetApi(VERSION_CODES.R)
    private fun updateEventMask() {
        // Mobile data is checked only here, at activation: if it is off then, no flags are added
        // and nothing is delivered until a later activation.
        @Suppress("DEPRECATION")
        if (ServiceLocator.sdkVersion >= VERSION_CODES.R && telephonyManager.isDataEnabled()) {
            addEventFlag(PhoneStateListener.LISTEN_REGISTRATION_FAILURE)

            addEventFlag(PhoneStateListener.LISTEN_PRECISE_DATA_CONNECTION_STATE)
        }
    }

    /**
     * Stops receiving updates
     */
    @TargetApi(VERSION_CODES.R)
    override fun onDeactivate() {
        // Runs on API R or later without the data check; removeEventFlag skips a flag that was
        // never added.
        @Suppress("DEPRECATION")
        if (ServiceLocator.sdkVersion >= VERSION_CODES.R) {
            removeEventFlag(PhoneStateListener.LISTEN_REGISTRATION_FAILURE)
            removeEventFlag(PhoneStateListener.LISTEN_PRECISE_DATA_CONNECTION_STATE)
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRegistrationFailed2(cellIdentity: CellIdentity,
                                        chosenPlmn: String,
                                        domain: Int,
                                        causeCode: Int,
                                        additionalCauseCode: Int) {
        listeners.forEach {
            // A new CellRecord is built for each listener, so listeners do not share one instance.
            val cellRecord = CellRecord.fromIdentity(cellIdentity)
            it.onRegistrationFailed(cellRecord, chosenPlmn,
                    domain, causeCode, additionalCauseCode,telephonyManager.getSubscriptionId())
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onPreciseDataConnectionStateChanged2(state: PreciseDataConnectionState) {
        listeners.forEach {
            it.onPreciseDataConnectionChanged(state,telephonyManager.getSubscriptionId())
        }
    }

    override fun onActivate() {
        updateEventMask()
    }
}
