package app.monitor

import android.os.Build.VERSION_CODES
import android.telephony.PhoneStateListener
import android.telephony.TelephonyDisplayInfo
import app.monitor2.Monitor
import app.telephony.ServiceLocator
import platform.services.TelephonyInfoSource
import telephony.NPTelephonyDisplayInfo as NpTelephonyDisplayInfo

/**
 * Collect cellular layer state changes using [PhoneStateNotifier].
 *
 * Can collect extra extended network types on newer API levels.
 *
 */
class DisplayInfoNotifier(telephonyManager: TelephonyInfoSource) :
        PhoneStateNotifier<DisplayInfoListener>(telephonyManager) {

    /**
     * NpTelephonyDisplayInfo.of runs once for each listener on every event.
     */
    private fun notifyDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
        listeners.forEach { it.onDisplayInfoChanged(NpTelephonyDisplayInfo.fromDisplayInfo(displayInfo),telephonyManager.getSubscriptionId()) }
    }

    /**
     * Starts receiving updates
     */
    override fun onActivate() {
        // The flag is added only on API R or later, and only when quotas or mobile data are
        // enabled. Otherwise listeners never receive display info.
        @Suppress("DEPRECATION")
        if (ServiceLocator.sdkVersion >= VERSION_CODES.R && (Monitor.getQuotas().isEnabled() || telephonyManager.isDataEnabled())) {
            addEventFlag(PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
        }
    }

    /**
     * Stops receiving updates
     */
    override fun onDeactivate() {
        // The flag is removed on API R or later regardless of quotas or mobile data. If no flag was added,
        // removeEventFlag does nothing.
        @Suppress("DEPRECATION")
        if (ServiceLocator.sdkVersion >= VERSION_CODES.R) {
            removeEventFlag(PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
        }
    }

    /**
     * Runs on the event scheduler thread, not on the platform callback thread.
     */
    override fun onDisplayInfoChanged2(telephonyDisplayInfo: TelephonyDisplayInfo) {
        notifyDisplayInfoChanged(telephonyDisplayInfo)
    }
}
