/*
 * Reads SIM, network, cell, call and data state from a TelephonyManager and registers the
 * telemetry's listeners and callbacks. Every read and registration goes through getSafe or runSafe
 * with a condition, mostly an API level check. Each read also carries a fallback of its return
 * type, such as null, false, or the platform's unknown or none constant. createForSubscription
 * wraps the per-subscription manager in a new instance, so one instance serves one subscription.
 * The only mutable state is the operator override that setNetworkOperator sets.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.telephony.data.NetworkSlicingConfig
import com.tm.util.getSafe
import com.tm.util.runSafe
import device.info.NetworkUtils
import platform.services.TelephonyInfoSource
import telephony.ChargeState
import telephony.cells.CellLocationBase
import java.util.concurrent.Executor

/**
 * TelephonyManager behind the telemetry's TelephonyInfoSource, for the default subscription or
 * one subscription. Reads that need a permission the app lacks give their fallback.
 */
@SuppressLint("MissingPermission", "HardwareIds")
class TelephonyInfoProvider(
    private val context: Context,
    private val manager: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?,
) : TelephonyInfoSource {

    /**
     * Set by setNetworkOperator and preferred over the manager's value in getNetworkOperator; null
     * means there is no override.
     */
    private var operatorOverride: String? = null
    /**
     * Read again on each use, to gate calls that need newer API levels.
     */
    private val sdk get() = Build.VERSION.SDK_INT
    /**
     * Executor for the callbacks registered below, so that they run on the main thread.
     */
    private val mainExecutor: Executor get() = context.mainExecutor

    override fun getSimOperator(): String? = manager.getSafe(true, null) { simOperator }
    override fun getPhoneType(): Int = manager.getSafe(true, TelephonyManager.PHONE_TYPE_NONE) { phoneType }
    /**
     * Reading subscriptionId needs API level R; older devices get INVALID_SUBSCRIPTION_ID.
     */
    override fun getSubscriptionId(): Int =
        manager.getSafe(sdk >= Build.VERSION_CODES.R, SubscriptionManager.INVALID_SUBSCRIPTION_ID) { subscriptionId }
    override fun isRoaming(): Boolean = manager.getSafe(true, false) { isNetworkRoaming }
    /**
     * Asks for a fresh cell scan on API level Q and above; the callback drops the result it is
     * given.
     */
    override fun updateCellInfo() = manager.runSafe(sdk >= Build.VERSION_CODES.Q) {
        requestCellInfoUpdate(mainExecutor, object : TelephonyManager.CellInfoCallback() {
            override fun onCellInfo(cellInfo: MutableList<CellInfo>) {}
        })
    }
    /**
     * Needs API level S and a non-null callback; otherwise nothing is registered.
     */
    override fun registerTelephonyCallback(callback: TelephonyCallback?) =
        manager.runSafe(sdk >= Build.VERSION_CODES.S && callback != null) { registerTelephonyCallback(mainExecutor, callback!!) }
    override fun unregisterTelephonyCallback(callback: TelephonyCallback) =
        manager.runSafe(sdk >= Build.VERSION_CODES.S) { unregisterTelephonyCallback(callback) }
    override fun getDeviceId(slot: Int): String? = manager.getSafe(true, null) { getDeviceId(slot) }
    override fun isDataEnabled(): Boolean = manager.getSafe(true, false) { isDataEnabled }
    /**
     * Needs API level S; earlier levels report false.
     */
    override fun isDataConnectionAllowed(): Boolean = manager.getSafe(sdk >= Build.VERSION_CODES.S, false) { isDataConnectionAllowed }
    /**
     * Needs API level N. The new instance starts with no operator override, even if this one has
     * one.
     */
    override fun createForSubscription(subId: Int): TelephonyInfoSource? =
        manager.getSafe(sdk >= Build.VERSION_CODES.N, null) { TelephonyInfoProvider(context, createForSubscriptionId(subId)) }
    /**
     * Starting to monitor does nothing more than request a cell info update.
     */
    override fun startMonitoring() = updateCellInfo()
    override fun getSlicingConfig(): NetworkSlicingConfig? = null
    @Suppress("DEPRECATION")
    override fun listen(listener: PhoneStateListener?, events: Int) = manager.runSafe(listener != null) { listen(listener, events) }
    override fun getNetworkOperatorName(): String? = manager.getSafe(true, null) { networkOperatorName }
    /**
     * For example, after setNetworkOperator("12345") this returns "12345" whatever the manager
     * reports, until null is set again.
     */
    override fun getNetworkOperator(): String? = operatorOverride ?: manager.getSafe(true, null) { networkOperator }
    override fun hasIccCard(): Boolean = manager.getSafe(true, false) { hasIccCard() }
    override fun setNetworkOperator(operator: String?) {
        operatorOverride = operator
    }
    /** The current cell, with the network's operator codes. */
    @Suppress("DEPRECATION")
    override fun getServiceState(): CellLocationBase? =
        manager.getSafe(true, null) { cellLocation?.let { CellLocationBase.fromCellLocation(it, NetworkUtils.buildNetworkIdentity(this@TelephonyInfoProvider)) } }
    override fun getSubscriberId(): String? = manager.getSafe(true, null) { subscriberId }
    override fun getImei(slot: Int): String? = manager.getSafe(true, null) { getImei(slot) }
    override fun hasCarrierPrivileges(): Boolean = manager.getSafe(true, false) { hasCarrierPrivileges() }
    override fun getLine1Number(): String? = manager.getSafe(true, null) { line1Number }
    override fun getSimSerialNumber(): String? = manager.getSafe(true, null) { simSerialNumber }
    override fun getSimState(): Int = manager.getSafe(true, TelephonyManager.SIM_STATE_UNKNOWN) { simState }
    override fun getVoiceMailNumber(): String? = manager.getSafe(true, null) { voiceMailNumber }
    /**
     * Builds a manager for subId on every call, and needs API level P.
     */
    override fun getCarrierName(subId: Int): String? =
        manager.getSafe(sdk >= Build.VERSION_CODES.P, null) { createForSubscriptionId(subId).simCarrierIdName?.toString() }
    override fun getSimCountryIso(): String? = manager.getSafe(true, null) { simCountryIso }
    override fun getDeviceSoftwareVersion(): String? = manager.getSafe(true, null) { deviceSoftwareVersion }
    override fun getDataState(): Int = manager.getSafe(true, TelephonyManager.DATA_UNKNOWN) { dataState }
    /**
     * A missing service state counts as not emergency-only.
     */
    override fun isEmergencyOnly(): Boolean =
        manager.getSafe(true, false) { serviceState?.isEmergencyOnly ?: false }
    override fun getDataActivity(): Int = manager.getSafe(true, TelephonyManager.DATA_ACTIVITY_NONE) { dataActivity }
    override fun getAllCellInfo(): List<CellInfo>? = manager.getSafe(true, null) { allCellInfo }
    override fun getSimOperatorNumeric(): String? = getSimOperator()
    @Suppress("DEPRECATION")
    override fun getCallState(): Int = manager.getSafe(true, TelephonyManager.CALL_STATE_IDLE) { callState }
    override fun getDataNetworkType(): Int = manager.getSafe(true, TelephonyManager.NETWORK_TYPE_UNKNOWN) { dataNetworkType }
    override fun getSimCarrierLabel(): CharSequence? = manager.getSafe(sdk >= Build.VERSION_CODES.P, null) { simCarrierIdName }
    /**
     * Returns the same list as getAllCellInfo.
     */
    override fun getCellInfoList(): List<CellInfo?>? = getAllCellInfo()
    /**
     * A missing manager gives a count of 1.
     */
    override fun getPhoneCount(): Int = manager.getSafe(true, 1) { activeModemCount }
    /** The service state (registration, operator, roaming) of this subscription. */
    override fun getSignalStrength(): ChargeState? = manager.getSafe(true, null) { serviceState?.let { ChargeState(it) } }
    override fun getNetworkCountry(): String? = manager.getSafe(true, null) { networkCountryIso }
}
