/*
 * Chooses which observer implementation to build for each telephony event type. A
 * TelephonyCallback-based one is built when the runtime is Android 12 (S) or newer, and a
 * PhoneStateListener-based one otherwise. Each choice goes through createObserver. When the device
 * is above Lollipop MR1 and the mobile data source has carrier privileges, it hands the factory
 * and the MonitorHub to a CompositeObserver. Otherwise it applies the factory once to
 * ServiceLocator.mobileData.
 */
package app.monitor

import android.annotation.SuppressLint
import android.os.Build
import app.telephony.ServiceLocator
import platform.services.TelephonyInfoSource
import app.monitor.MonitorHub as RoObserver

/**
 * The NewApi suppression covers every method here; the version checks inside each method decide
 * which classes are constructed.
 */
@SuppressLint("NewApi")
public object ObserverFactory {
    @JvmStatic
    fun observeSignalAndLocation(roObserver: RoObserver): Observable<SignalStrengthListener2> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { SignalStrengthObserver(it) }
        } else {
            createObserver(roObserver) { LegacySignalStrengthObserver(it) }
        }
    }

    private fun <T> createObserver(
        roObserver: RoObserver,
        factory: (TelephonyInfoSource) -> Observable<T>
    ): Observable<T> {
        // Example: on an API 23 device whose mobile data source has carrier privileges, the
        // factory is handed to a CompositeObserver together with roObserver instead of being
        // called here. Without privileges, or on API 22, one observer is built immediately for
        // ServiceLocator.mobileData.
        return if (isSupported()) {
            CompositeObserver({ manager -> invokeFactory(factory, manager) }, roObserver)
        } else {
            ServiceLocator.mobileData.let(factory)
        }
    }

    /**
     * Applies the factory to the given manager; the CompositeObserver lambda in createObserver
     * calls it.
     */
    private fun <T> invokeFactory(
        factory: (TelephonyInfoSource) -> Observable<T>,
        telephonyManager: TelephonyInfoSource
    ): Observable<T> =
        factory(telephonyManager)

    private fun isSupported(): Boolean {
        // The comparison is strictly greater than LOLLIPOP_MR1, so API 23 and up qualify. The &&
        // short-circuits, so hasCarrierPrivileges is not queried on older versions.
        return ServiceLocator.sdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1 && ServiceLocator.mobileData.hasCarrierPrivileges()
    }

    @JvmStatic
    fun observeCellInfo(roObserver: RoObserver): Observable<DataStateListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { DataActivityNotifier(it) }
        } else {
            createObserver(roObserver) { DataStateMonitor(it) }
        }
    }

    @JvmStatic
    fun observeCellLocation(roObserver: RoObserver): Observable<CellLocationListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { CellLocationCallbackMonitor(it) }
        } else {
            createObserver(roObserver) { CellLocationMonitor(it) }
        }
    }

    @JvmStatic
    fun observeDataConnectionState(roObserver: RoObserver): Observable<DataConnectionListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { DataConnectionStateNotifier(it) }
        } else {
            createObserver(roObserver) { DataConnectionNotifier(it) }
        }
    }

    @JvmStatic
    fun observeSignalStrength(roObserver: RoObserver): Observable<SignalListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { ServiceStateObserver(it) }
        } else {
            createObserver(roObserver) { LegacyServiceStateObserver(it) }
        }
    }

    @JvmStatic
    fun observeServiceState(roObserver: RoObserver): Observable<CallStateListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { CallStateObserver(it) }
        } else {
            createObserver(roObserver) { CallEventObserver(it) }
        }
    }

    @JvmStatic
    fun observeDataActivity(roObserver: RoObserver): Observable<CellConnectionListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { PreciseDataConnectionObserver(it) }
        } else {
            createObserver(roObserver) { CellConnectionNotifier(it) }
        }
    }

    @JvmStatic
    fun observeCallState(roObserver: RoObserver): Observable<DisplayInfoListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { DisplayInfoRegistry(it) }
        } else {
            createObserver(roObserver) { DisplayInfoNotifier(it) }
        }
    }

    @JvmStatic
    fun observeDisplayInfo(roObserver: RoObserver): Observable<PhysicalChannelListener> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createObserver(roObserver) { PhysicalChannelNotifier(it) }
        } else {
            // Below S, no physical channel observer is built and createObserver is skipped; an
            // empty listener set from PhysicalChannelNotifier is returned instead.
            PhysicalChannelNotifier.createEmptyListenerSet()
        }
    }
}
