/*
 * Collects one platform adapter for each ServiceLocator slot and then passes itself to
 * ServiceLocator.create. Every property has a private setter, so build is the only way they get
 * filled, and it fills all of them from the single context it is given. The locator constructor
 * reads these properties directly and throws if any of them is still null. For that reason, build
 * has to finish every assignment before the create call at its end.
 */
package app.telephony

import android.content.Context
import platform.services.TrafficSnapshot
import platform.services.NetworkState2
import platform.services.TelephonyInfoSource
import platform.services.TelephonyInfo
import platform.services.SubscriptionSource
import platform.services.PriorityController
import platform.services.NetworkMonitor
import platform.services.AlarmScheduler
import platform.services.PowerSource
import platform.services.LocationSource
import platform.services.UsageStatsSource
import platform.services.ProcessMonitor as AppProcessMonitor
import platform.services.DisplayProvider
import platform.services.NetworkStatsSource
import platform.services.SensorSource
import platform.services.DefaultDisplaySource
import platform.services.PermissionChecker
import platform.services.JobSchedulerWrapper
import platform.services.RadioInfoSource
import platform.services.PackageSource
import platform.services.SubscriptionDataSource

class ServiceLocatorBuilder {

    /**
     * Stored first, because create compares it by identity with the current locator's context to
     * decide whether to construct a new locator.
     */
    var context: Context? = null
        private set
    var trafficSnapshot: TrafficSnapshot? = null
        private set
    var simInfo: NetworkState2? = null
        private set
    var mobileData: TelephonyInfoSource? = null
        private set
    var telephonyInfo: TelephonyInfo? = null
        private set
    var wifiInfo: SubscriptionSource? = null
        private set
    var deviceInfo: PriorityController? = null
        private set
    var connectivityInfo: NetworkMonitor? = null
        private set
    var bluetoothInfo: AlarmScheduler? = null
        private set
    var powerState: PowerSource? = null
        private set
    var locationInfo: LocationSource? = null
        private set
    var storageInfo: UsageStatsSource? = null
        private set
    var accountInfo: AppProcessMonitor? = null
        private set
    var displayInfo: DisplayProvider? = null
        private set
    var keyguardState: NetworkStatsSource? = null
        private set
    var sensors: SensorSource? = null
        private set
    var userInfo: DefaultDisplaySource? = null
        private set
    var appOps: PermissionChecker? = null
        private set
    var mediaInfo: JobSchedulerWrapper? = null
        private set
    var radioInfo: RadioInfoSource? = null
        private set
    var packageInfo: PackageSource? = null
        private set
    var dataUsage: SubscriptionDataSource? = null
        private set

    /**
     * Every call makes a fresh adapter for each slot, even when create keeps the existing locator
     * for the same context object and so never reads them.
     */
    fun build(context: Context): ServiceLocator {
        this.context = context
        // The only adapter that is built without the context.
        trafficSnapshot = SystemClockProvider()
        simInfo = WifiSource(context)
        mobileData = TelephonyInfoProvider(context)
        telephonyInfo = TelecomProvider(context)
        wifiInfo = SubscriptionProvider(context)
        deviceInfo = AudioSource(context)
        connectivityInfo = ConnectivitySource(context)
        bluetoothInfo = BluetoothSource(context)
        powerState = PowerStateProvider(context)
        locationInfo = LocationProvider(context)
        // Written with the full package name because the interface with the same simple name is
        // imported from platform.services.
        storageInfo = app.telephony.UsageStatsSource(context)
        accountInfo = AccountSource(context)
        // Written with the full package name to tell this class apart from the imported
        // DisplayProvider interface.
        displayInfo = app.telephony.DisplayProvider(context)
        keyguardState = KeyguardSource(context)
        sensors = SensorProvider(context)
        userInfo = WindowManagerDisplayProvider(context)
        appOps = AppOpsProvider(context)
        mediaInfo = MediaSource(context)
        radioInfo = RadioSource(context)
        packageInfo = PackageInfoProvider(context)
        dataUsage = DataUsageSource(context)
        // Has to stay last, because the locator constructor reads every property that is assigned
        // above.
        return ServiceLocator.create(this)
    }

    companion object
}
