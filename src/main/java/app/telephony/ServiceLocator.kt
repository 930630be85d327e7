/*
 * Holds one process-wide set of platform service adapters and exposes each one as a static
 * property, so callers reach a service without passing a context around. ServiceLocatorBuilder
 * fills every slot and then calls create, which constructs a new locator only when none exists or
 * when the builder's context is a different object from the stored one. Construction fails with
 * IllegalStateException on the first null slot, and every static getter throws the same way until
 * create has run. The subscription-scoped getters turn a traffic type into a subscription id
 * before they ask the stored sources for a scoped instance.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import platform.services.AlarmScheduler
import platform.services.ProcessMonitor as AppProcessMonitor
import platform.services.DisplayProvider
import platform.services.LocationSource
import platform.services.NetworkMonitor
import platform.services.NetworkState2
import platform.services.NetworkStatsSource
import platform.services.PackageSource
import platform.services.PermissionChecker
import platform.services.PowerSource
import platform.services.PriorityController
import platform.services.RadioInfoSource
import platform.services.SensorSource
import platform.services.SubscriptionDataSource
import platform.services.SubscriptionSource
import platform.services.TelephonyInfo
import platform.services.TelephonyInfoSource
import platform.services.TrafficSnapshot
import platform.services.UsageStatsSource
import platform.services.DefaultDisplaySource
import platform.services.JobSchedulerWrapper
import platform.services.ValueSource

class ServiceLocator private constructor(
    builder: ServiceLocatorBuilder
) {

    /**
     * The fields are read from the builder in declaration order, so the first slot that is still
     * null stops construction with IllegalStateException.
     */
    private val appContext: Context = builder.context ?: throw IllegalStateException("Required value was null.")

    private val simInfo: NetworkState2 = builder.simInfo ?: throw IllegalStateException("Required value was null.")

    private val mobileData: TelephonyInfoSource = builder.mobileData ?: throw IllegalStateException("Required value was null.")

    private val telephonyInfo: TelephonyInfo = builder.telephonyInfo ?: throw IllegalStateException("Required value was null.")

    private val wifiInfo: SubscriptionSource = builder.wifiInfo ?: throw IllegalStateException("Required value was null.")

    private val deviceInfo: PriorityController = builder.deviceInfo ?: throw IllegalStateException("Required value was null.")

    private val connectivityInfo: NetworkMonitor = builder.connectivityInfo ?: throw IllegalStateException("Required value was null.")

    private val bluetoothInfo: AlarmScheduler = builder.bluetoothInfo ?: throw IllegalStateException("Required value was null.")

    private val powerState: PowerSource = builder.powerState ?: throw IllegalStateException("Required value was null.")

    private val locationInfo: LocationSource = builder.locationInfo ?: throw IllegalStateException("Required value was null.")

    private val storageInfo: UsageStatsSource = builder.storageInfo ?: throw IllegalStateException("Required value was null.")

    private val accountInfo: AppProcessMonitor = builder.accountInfo ?: throw IllegalStateException("Required value was null.")

    private val displayInfo: DisplayProvider = builder.displayInfo ?: throw IllegalStateException("Required value was null.")

    private val keyguardState: NetworkStatsSource = builder.keyguardState ?: throw IllegalStateException("Required value was null.")

    private val sensors: SensorSource = builder.sensors ?: throw IllegalStateException("Required value was null.")

    private val userInfo: DefaultDisplaySource = builder.userInfo ?: throw IllegalStateException("Required value was null.")

    private val appOps: PermissionChecker = builder.appOps ?: throw IllegalStateException("Required value was null.")

    private val mediaInfo: JobSchedulerWrapper = builder.mediaInfo ?: throw IllegalStateException("Required value was null.")

    private val radioInfo: RadioInfoSource = builder.radioInfo ?: throw IllegalStateException("Required value was null.")

    private val packageInfo: PackageSource = builder.packageInfo ?: throw IllegalStateException("Required value was null.")

    private val dataUsage: SubscriptionDataSource = builder.dataUsage ?: throw IllegalStateException("Required value was null.")

    private val networkStats: TrafficSnapshot = builder.trafficSnapshot ?: throw IllegalStateException("Required value was null.")

    companion object {
        // This is the single locator: it is null until create runs and is replaced whenever create
        // is given a different context object.
        @SuppressLint("StaticFieldLeak")
        private var instance: ServiceLocator? = null
        // Created on the first read of sdkVersion and then kept for the life of the process.
        private var sdkInfo: ValueSource? = null

        // Only the first call for an application constructs. Later calls for the same application
        // ignore their builder and return the existing instance, so providers cannot be replaced
        // after startup.
        fun create(builder: ServiceLocatorBuilder): ServiceLocator {
            // The check uses reference identity (!==), so a builder that carries any other Context
            // object replaces the stored locator with a new one, even for the same application.
            if (instance == null || instance?.appContext !== builder.context) {
                instance = ServiceLocator(builder)
            }
            return instance ?: throw IllegalStateException("Required value was null.")
        }

        // Every static getter and helper goes through here, so reading any service before create
        // throws IllegalStateException.
        private fun requireInstance(): ServiceLocator {
            return instance ?: throw IllegalStateException("Required value was null.")
        }

        private fun mobileDataFor(type: TrafficType): TelephonyInfoSource {
            // Below API 22 the default instance is used
            return if (sdkVersion < Build.VERSION_CODES.LOLLIPOP_MR1) {
                requireInstance().mobileData
            } else {
                // From API 22 on, a subscription-scoped instance is requested. For example, VOICE
                // passes wifiInfo's default subscription id to createForSubscription.
                val subscriptionId = subscriptionIdFor(type)
                // If createForSubscription returns null, the shared unscoped instance is returned
                // instead.
                requireInstance().mobileData.createForSubscription(subscriptionId) ?: requireInstance().mobileData
            }
        }

        // Unlike mobileDataFor, this has no SDK check and no fallback. It passes the locator's
        // stored appContext together with the resolved id.
        private fun dataUsageFor(type: TrafficType): SubscriptionDataSource {
            val subscriptionId = subscriptionIdFor(type)
            return requireInstance().dataUsage.forSubscription(requireInstance().appContext, subscriptionId)
        }

        // -1 when no subscription applies to the traffic type
        private fun subscriptionIdFor(type: TrafficType): Int {
            // VOICE takes wifiInfo's default subscription id and DATA takes the value of its
            // getSimSlotCount. Through the static getter, both need create to have run first.
            return when (type) {
                TrafficType.VOICE -> wifiInfo.getDefaultSubscriptionId()
                TrafficType.DATA -> wifiInfo.getSimSlotCount()
                else -> -1
            }
        }

        @JvmStatic
        val sdkVersion: Int
            get() {
                // Only the source object is cached: getCount is asked again on every read.
                if (sdkInfo == null) {
                    sdkInfo = SdkVersionSource()
                }
                return sdkInfo!!.getCount()
            }

        // Each getter below looks up the current instance at call time, so after create replaces
        // the locator, callers get the new providers without holding any reference themselves.
        @JvmStatic
        val simInfo: NetworkState2
            get() = requireInstance().simInfo

        @JvmStatic
        val mobileData: TelephonyInfoSource
            get() = requireInstance().mobileData

        @JvmStatic
        val wifiInfo: SubscriptionSource
            get() = requireInstance().wifiInfo

        @JvmStatic
        val deviceInfo: PriorityController
            get() = requireInstance().deviceInfo

        @JvmStatic
        val connectivityInfo: NetworkMonitor
            get() = requireInstance().connectivityInfo

        @JvmStatic
        val bluetoothInfo: AlarmScheduler
            get() = requireInstance().bluetoothInfo

        @JvmStatic
        val powerState: PowerSource
            get() = requireInstance().powerState

        @JvmStatic
        val locationInfo: LocationSource
            get() = requireInstance().locationInfo

        @JvmStatic
        val storageInfo: UsageStatsSource
            get() = requireInstance().storageInfo

        @JvmStatic
        val accountInfo: AppProcessMonitor
            get() = requireInstance().accountInfo

        @JvmStatic
        val displayInfo: DisplayProvider
            get() = requireInstance().displayInfo

        @JvmStatic
        val keyguardState: NetworkStatsSource
            get() = requireInstance().keyguardState

        @JvmStatic
        val sensors: SensorSource
            get() = requireInstance().sensors

        // Without @JvmStatic, Java code reaches this getter through ServiceLocator.Companion
        // instead of through a static method.
        val userInfo: DefaultDisplaySource
            get() = requireInstance().userInfo

        @JvmStatic
        val appOps: PermissionChecker
            get() = requireInstance().appOps

        @JvmStatic
        val mediaInfo: JobSchedulerWrapper
            get() = requireInstance().mediaInfo

        @JvmStatic
        val radioInfo: RadioInfoSource
            get() = requireInstance().radioInfo

        @JvmStatic
        val packageInfo: PackageSource
            get() = requireInstance().packageInfo

        @JvmStatic
        val networkStats: TrafficSnapshot
            get() = requireInstance().networkStats

        // Scoped by the id that subscriptionIdFor returns for DATA, or the shared instance below
        // API 22 or when scoping returns null.
        @JvmStatic
        val dataSubscriptionMobileData: TelephonyInfoSource
            get() = mobileDataFor(TrafficType.DATA)

        // Scoped to the default subscription that subscriptionIdFor resolves for VOICE.
        @JvmStatic
        val voiceSubscriptionMobileData: TelephonyInfoSource
            get() = mobileDataFor(TrafficType.VOICE)

        // Calls forSubscription on every read with the voice subscription id. It has no
        // @JvmStatic, so Java code reaches it through Companion.
        val voiceSubscriptionDataUsage: SubscriptionDataSource
            get() = dataUsageFor(TrafficType.VOICE)
    }

    /**
     * Chooses which lookup subscriptionIdFor performs; NONE resolves to -1.
     */
    private enum class TrafficType {
        NONE,
        VOICE,
        DATA
    }
}
