/*
 * Owns a single PhoneStateListener whose mask is the bitwise OR of flags that subclasses add and
 * remove, and turns each framework callback into a call to an overridable hook. Each overridden
 * callback first calls super, then posts a Runnable to Schedulers.eventScheduler that invokes the
 * matching hook, so subclass code runs on that scheduler rather than inside the framework
 * callback. Subclasses request events with addEventFlag in their activation code and drop them
 * with removeEventFlag; every change re-submits the whole mask through telephonyManager.listen.
 * Hooks default to no-ops, so a subclass overrides only the ones matching the flags it adds.
 */
package app.monitor

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build.VERSION_CODES
import android.telephony.CellIdentity
import android.telephony.CellInfo
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.PreciseDataConnectionState
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi
import app.monitor2.Monitor
import platform.services.TelephonyInfoSource
import scheduling.Schedulers

/**
 * Base class for listeners that collect features using [PhoneStateListener].
 *
 */
abstract class PhoneStateNotifier<Listener>(val telephonyManager : TelephonyInfoSource) : BaseObservable<Listener>() {

    /**
     * An exception thrown by execute is logged through Monitor.logException and not rethrown, so
     * the framework callback still returns normally.
     */
    private fun runInBackground(runnable: Runnable) {
        try {
            Schedulers.eventScheduler.execute(runnable)
        } catch (e: Exception) {
            Monitor.logException(e)
        }
    }

    /**
     * Parameters are captured in each Runnable, so a hook receives exactly the values of the
     * callback that queued it; hooks run in whatever order the scheduler executes them.
     */
    private val phoneStateListener = object : PhoneStateListener() {
        @SuppressLint("MissingPermission")
        @TargetApi(VERSION_CODES.R)
        override fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {
            super.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause)
            runInBackground(
                    Runnable {

                        onCallDisconnectCauseChanged2(disconnectCause, preciseDisconnectCause)
                    })
        }

        // Routed to onCallForwardingChanged, which has no 2 suffix;
        // onMessageWaitingIndicatorChanged is likewise routed to onMessageWaitingChanged.
        override fun onCallForwardingIndicatorChanged(cfi: Boolean) {
            super.onCallForwardingIndicatorChanged(cfi)
            runInBackground(
                    Runnable {

                        onCallForwardingChanged(cfi)
                    })
        }

        // phoneNumber stays nullable all the way into onCallStateChanged2, so an override must
        // handle null.
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            runInBackground(
                    Runnable {
                        onCallStateChanged2(state, phoneNumber)
                    })
        }

        @RequiresApi(VERSION_CODES.JELLY_BEAN_MR1)
        @Suppress("DEPRECATION")
        override fun onCellInfoChanged(cellInfo: List<CellInfo>?) {
            super.onCellInfoChanged(cellInfo)
            runInBackground(
                    Runnable {

                        onCellInfoChanged2(cellInfo)
                    })
        }

        override fun onCellLocationChanged(location: CellLocation?) {
            super.onCellLocationChanged(location)
            runInBackground(
                    Runnable {

                        onCellLocationChanged2(location)
                    })
        }

        override fun onDataActivity(direction: Int) {
            super.onDataActivity(direction)
            runInBackground(
                    Runnable {

                        onDataActivity2(direction)
                    })
        }

        // This single-argument overload and the two-argument one further down feed different
        // hooks: onDataConnectionState gets only the state, onDataConnectionStateChanged2 also
        // gets the network type.
        override fun onDataConnectionStateChanged(state: Int) {
            super.onDataConnectionStateChanged(state)
            runInBackground(
                    Runnable {

                        onDataConnectionState(state)
                    })
        }

        @SuppressLint("MissingPermission")
        @TargetApi(VERSION_CODES.R)
        override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
            super.onDisplayInfoChanged(telephonyDisplayInfo)
            runInBackground(
                    Runnable {

                        onDisplayInfoChanged2(telephonyDisplayInfo)
                    })
        }

        override fun onMessageWaitingIndicatorChanged(mwi: Boolean) {
            super.onMessageWaitingIndicatorChanged(mwi)
            runInBackground(
                    Runnable {

                        onMessageWaitingChanged(mwi)
                    })
        }

        @SuppressLint("MissingPermission")
        @TargetApi(VERSION_CODES.R)
        override fun onPreciseDataConnectionStateChanged(state: PreciseDataConnectionState) {
            super.onPreciseDataConnectionStateChanged(state)
            runInBackground(
                    Runnable {

                        onPreciseDataConnectionStateChanged2(state)
                    })
        }

        // Marked RequiresApi R like its hook onRegistrationFailed2; CellConnectionNotifier adds
        // LISTEN_REGISTRATION_FAILURE only on API R or later.
        @RequiresApi(VERSION_CODES.R)
        override fun onRegistrationFailed(cellIdentity: CellIdentity, chosenPlmn: String, domain: Int, causeCode: Int, additionalCauseCode: Int) {
            super.onRegistrationFailed(cellIdentity, chosenPlmn, domain, causeCode, additionalCauseCode)
            runInBackground(
                    Runnable {

                        onRegistrationFailed2(cellIdentity, chosenPlmn, domain, causeCode, additionalCauseCode)
                    })
        }

        override fun onServiceStateChanged(serviceState: ServiceState?) {
            super.onServiceStateChanged(serviceState)
            runInBackground(
                    Runnable {

                        onServiceStateChanged2(serviceState)
                    })
        }

        override fun onSignalStrengthChanged(asu: Int) {
            super.onSignalStrengthChanged(asu)
            runInBackground(
                    Runnable {

                        onSignalStrengthChanged2(asu)
                    })
        }

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
            super.onSignalStrengthsChanged(signalStrength)
            runInBackground(
                    Runnable {

                        onSignalStrengthsChanged2(signalStrength)
                    })
        }

        @Suppress("DEPRECATION")
        override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
            super.onDataConnectionStateChanged(state, networkType)
            runInBackground(
                    Runnable {

                        onDataConnectionStateChanged2(state, networkType)
                    })
        }
    }

    /**
     * Each flag appears at most once because addEventFlag skips flags already present; order does
     * not matter since the mask is an OR.
     */
    private val activeEvents = mutableListOf<Int>()

    private fun updateEventMask() {
        // Example: flags 0b01 and 0b10 fold to 0b11; an empty list folds to 0, the value of
        // LISTEN_NONE, which stops all callbacks.
        val flags = activeEvents.fold(0) { total, flag -> total or flag }

        telephonyManager.listen(phoneStateListener, flags)
    }

    /**
     * A duplicate add returns without calling listen, so repeated activation does not re-register
     * the listener.
     */
    fun addEventFlag(flag: Int) {
        if (flag !in activeEvents) {
            activeEvents.add(flag)
            updateEventMask()
        }
    }

    /**
     * Removing an absent flag does nothing; otherwise listen is called twice in a row, first with
     * LISTEN_NONE and then with the remaining mask, which may itself be 0.
     */
    fun removeEventFlag(flag: Int) {
        if (flag in activeEvents) {
            activeEvents.remove(flag)
            // clear the registration before applying the remaining flags
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            updateEventMask()
        }
    }

    /**
     * CellConnectionNotifier overrides the registration-failure and precise data connection hooks,
     * DisplayInfoNotifier the display-info hook and DataConnectionNotifier the two-argument data
     * connection hook; an override only receives events while its flag is in the mask.
     */
    open fun onCallDisconnectCauseChanged2(disconnectCause: Int, preciseDisconnectCause: Int) {}

    open fun onCallForwardingChanged(cfi: Boolean) {}

    open fun onCallStateChanged2(state: Int, phoneNumber: String?) {}

    open fun onCellInfoChanged2(cellInfo: List<CellInfo>?) {}

    open fun onCellLocationChanged2(location: CellLocation?) {}

    open fun onDataActivity2(direction: Int) {}

    open fun onDataConnectionState(state: Int) {}

    open fun onDisplayInfoChanged2(telephonyDisplayInfo: TelephonyDisplayInfo) {}

    open fun onMessageWaitingChanged(mwi: Boolean) {}

    @RequiresApi(VERSION_CODES.R)
    open fun onPreciseDataConnectionStateChanged2(state: PreciseDataConnectionState) {}

    @RequiresApi(VERSION_CODES.R)
    open fun onRegistrationFailed2(cellIdentity: CellIdentity, chosenPlmn: String, domain: Int, causeCode: Int, additionalCauseCode: Int) {}

    open fun onServiceStateChanged2(serviceState: ServiceState?) {}

    open fun onSignalStrengthChanged2(asu: Int) {}

    open fun onSignalStrengthsChanged2(signalStrength: SignalStrength?) {}

    @Suppress("DEPRECATION")
    open fun onDataConnectionStateChanged2(state: Int, networkType: Int) {}
}
