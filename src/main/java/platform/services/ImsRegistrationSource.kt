/*
 * Wraps IMS registration and MMTel capability queries: registration state and technology, VoLTE
 * registration, and Wi-Fi calling, video and UT availability. Registration callbacks and
 * capability callbacks each have register and unregister calls, and registration takes a
 * caller-supplied Executor. createForSubscription returns an instance for a given subscription id,
 * or null.
 */
package platform.services

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.RegistrationManager
import java.util.concurrent.Executor

interface ImsRegistrationSource {
    @TargetApi(Build.VERSION_CODES.R)
    fun getRegistrationTech(): Int

    @TargetApi(Build.VERSION_CODES.R)
    fun isVolteRegistered(): Boolean
    @TargetApi(Build.VERSION_CODES.R)
    fun unregisterImsRegistrationCallback(callback: RegistrationManager.RegistrationCallback)
    @TargetApi(Build.VERSION_CODES.R)
    fun isWifiCallingAvailable(): Boolean
    @TargetApi(Build.VERSION_CODES.R)
    fun isVideoTelephonyAvailable(): Boolean
    @TargetApi(Build.VERSION_CODES.R)
    fun registerCapabilityCallback(executor: Executor, callback: ImsMmTelManager.CapabilityCallback)
    @TargetApi(Build.VERSION_CODES.R)
    fun isRegistered(): Boolean

    @TargetApi(Build.VERSION_CODES.R)
    fun createForSubscription(context: Context, subId: Int): ImsRegistrationSource?
    @TargetApi(Build.VERSION_CODES.R)
    fun isBellaToEnabled(): Boolean
    /**
     * Targets API level S, while every other member here targets R.
     */
    @TargetApi(Build.VERSION_CODES.S)
    fun isUtAvailable(): Boolean
    @TargetApi(Build.VERSION_CODES.R)
    fun unregisterCapabilityCallback(callback: ImsMmTelManager.CapabilityCallback)
    @TargetApi(Build.VERSION_CODES.R)
    fun registerImsRegistrationCallback(executor: Executor, callback: RegistrationManager.RegistrationCallback)
}
