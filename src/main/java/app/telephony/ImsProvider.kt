/*
 * Exposes IMS MMTEL settings and callback registration for one subscription through an
 * ImsMmTelManager that the mmTelManager getter creates and caches. Every call builds a gate from
 * the SDK level and isFeatureEnabled(). It hands that gate to getSafe or runSafe, together with a
 * fallback where a value is returned and a block that runs on the manager. Other subscriptions are
 * served through createForSubscription, which builds a separate provider instead of rebinding this
 * one.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.ims.ImsManager
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.RegistrationManager
import com.tm.util.getSafe
import com.evrovia.telemetry.isFeatureEnabled
import com.evrovia.telemetry.isSdkAtLeast
import com.tm.util.runSafe
import app.monitor2.Monitor
import platform.services.ImsRegistrationSource
import java.util.concurrent.Executor

/**
 * The default id of -1 is SubscriptionManager's invalid id, so a provider built without an id
 * never gets a manager.
 */
@SuppressLint("MissingPermission")
class ImsProvider(private val context: Context, private val subscriptionId: Int = -1) : ImsRegistrationSource {
    /**
     * Stays null until a creation attempt succeeds, so a failed attempt is retried on the next
     * access.
     */
    private var cachedMmTelManager: ImsMmTelManager? = null

    @SuppressLint("SystemServiceDetected")
    private fun createImsMmTelManager(subId: Int): ImsMmTelManager? {
        // The service lookup, the cast and getImsMmTelManager all sit inside the try, so any
        // exception from them is logged and becomes null.
        return try {
            (context.getSystemService(Context.TELEPHONY_IMS_SERVICE) as ImsManager).getImsMmTelManager(subId)
        } catch (e: Exception) {
            Monitor.logException(e)
            null
        }
    }

    private val mmTelManager: ImsMmTelManager?
        get() {
            // Creation is tried only on API 30+ with a valid subscription id; otherwise the cached
            // value, possibly still null, is returned.
            if (cachedMmTelManager == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SubscriptionManager.isValidSubscriptionId(subscriptionId)) {
                cachedMmTelManager = createImsMmTelManager(subscriptionId)
            }
            return cachedMmTelManager
        }

    /**
     * Reads the VoWiFi mode setting and passes -1 as the fallback, while the boolean queries below
     * pass false instead.
     */
    @TargetApi(Build.VERSION_CODES.R)
    override fun getRegistrationTech() = mmTelManager.getSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled(), -1) { voWiFiModeSetting }

    @TargetApi(Build.VERSION_CODES.R)
    override fun isVolteRegistered(): Boolean = mmTelManager.getSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled(), false) { isVoWiFiSettingEnabled }

    @TargetApi(Build.VERSION_CODES.R)
    override fun isWifiCallingAvailable(): Boolean = mmTelManager.getSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled(), false) { isVtSettingEnabled }

    @TargetApi(Build.VERSION_CODES.R)
    override fun isRegistered(): Boolean = mmTelManager.getSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled(), false) { isVoWiFiRoamingSettingEnabled }

    /**
     * This is the only gate that needs API 31, because it reads the cross-SIM calling state.
     */
    @TargetApi(Build.VERSION_CODES.S)
    override fun isUtAvailable(): Boolean = mmTelManager.getSafe(isSdkAtLeast(Build.VERSION_CODES.S) && isFeatureEnabled(), false) { isCrossSimCallingEnabled }

    @TargetApi(Build.VERSION_CODES.R)
    override fun isBellaToEnabled(): Boolean = mmTelManager.getSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled(), false) { isTtyOverVolteEnabled }

    @TargetApi(Build.VERSION_CODES.R)
    override fun unregisterImsRegistrationCallback(callback: RegistrationManager.RegistrationCallback) = mmTelManager.runSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled()) { unregisterImsRegistrationCallback(callback) }

    @TargetApi(Build.VERSION_CODES.R)
    override fun isVideoTelephonyAvailable(): Boolean = mmTelManager.getSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled(), false) { isAdvancedCallingSettingEnabled }

    @TargetApi(Build.VERSION_CODES.R)
    override fun registerCapabilityCallback(executor: Executor, callback: ImsMmTelManager.CapabilityCallback) = mmTelManager.runSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled()) { registerMmTelCapabilityCallback(executor, callback) }

    @TargetApi(Build.VERSION_CODES.R)
    override fun unregisterCapabilityCallback(callback: ImsMmTelManager.CapabilityCallback) = mmTelManager.runSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled()) { unregisterMmTelCapabilityCallback(callback) }

    @TargetApi(Build.VERSION_CODES.R)
    override fun registerImsRegistrationCallback(executor: Executor, callback: RegistrationManager.RegistrationCallback) = mmTelManager.runSafe(isSdkAtLeast(Build.VERSION_CODES.R) && isFeatureEnabled()) { registerImsRegistrationCallback(executor, callback) }

    /**
     * Builds a new provider for subId; this instance keeps its own id and its cached manager.
     */
    override fun createForSubscription(context: Context, subId: Int): ImsRegistrationSource = createInstance(context, subId)

    fun createInstance(context: Context, subId: Int) = ImsProvider(context, subId)
}
