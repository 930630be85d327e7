package platform.services

import android.annotation.TargetApi
import android.content.Context
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.RegistrationManager
import java.util.concurrent.Executor

/**
 * TargetApi only silences lint; callers need a runtime check for API 30 before any call.
 */
interface ImsRegistrationSource {
    @TargetApi(30)
    fun getRegistrationTech(): Int

    @TargetApi(30)
    fun isVolteRegistered(): Boolean
    @TargetApi(30)
    fun unregisterImsRegistrationCallback(callback: RegistrationManager.RegistrationCallback)
    @TargetApi(30)
    fun isWifiCallingAvailable(): Boolean
    @TargetApi(30)
    fun isVideoTelephonyAvailable(): Boolean
    @TargetApi(30)
    fun registerCapabilityCallback(executor: Executor, callback: ImsMmTelManager.CapabilityCallback)
    @TargetApi(30)
    fun isRegistered(): Boolean

    /**
     * Nullable, so callers must handle getting no instance for subId.
     */
    @TargetApi(30)
    fun createForSubscription(context: Context, subId: Int): ImsRegistrationSource?
    @TargetApi(30)
    fun isBellaToEnabled(): Boolean
    /**
     * The only member needing API 31, a stricter check than the rest.
     */
    @TargetApi(31)
    fun isUtAvailable(): Boolean
    @TargetApi(30)
    fun unregisterCapabilityCallback(callback: ImsMmTelManager.CapabilityCallback)
    @TargetApi(30)
    fun registerImsRegistrationCallback(executor: Executor, callback: RegistrationManager.RegistrationCallback)
}
