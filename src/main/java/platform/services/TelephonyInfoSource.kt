/*
 * Telephony access: SIM, operator and country identity, device ids and IMEI, phone, call, data and
 * SIM states, roaming, emergency-only status, cell info, signal and slicing config. Change notices
 * come through a TelephonyCallback on API level S or a PhoneStateListener with an events mask.
 * startMonitoring, updateCellInfo and setNetworkOperator return nothing.
 */
package platform.services

import android.annotation.TargetApi
import android.os.Build
import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.data.NetworkSlicingConfig
import telephony.ChargeState
import telephony.cells.CellLocationBase

interface TelephonyInfoSource {
    fun getSimOperator(): String?
    fun getPhoneType(): Int
    fun getSubscriptionId(): Int
    fun isRoaming(): Boolean
    fun updateCellInfo()

    /**
     * The TelephonyCallback register and unregister calls target API level S, while listen takes
     * the older PhoneStateListener.
     */
    @TargetApi(Build.VERSION_CODES.S)
    fun registerTelephonyCallback(callback: TelephonyCallback?)
    fun getDeviceId(slot: Int): String?
    fun isDataEnabled(): Boolean

    @TargetApi(Build.VERSION_CODES.S)
    fun isDataConnectionAllowed(): Boolean

    /**
     * Returns an instance for the given subscription id, or null, and targets API level N.
     */
    @TargetApi(Build.VERSION_CODES.N)
    fun createForSubscription(subId: Int): TelephonyInfoSource?
    fun startMonitoring()

    /**
     * Targets API level S, and may return null.
     */
    @TargetApi(Build.VERSION_CODES.S)
    fun getSlicingConfig(): NetworkSlicingConfig?
    fun listen(listener: PhoneStateListener?, events: Int)
    fun getNetworkOperatorName(): String?
    fun getNetworkOperator(): String?
    fun hasIccCard(): Boolean
    fun setNetworkOperator(operator: String?)
    /**
     * Returns a CellLocationBase model.
     */
    fun getServiceState(): CellLocationBase?
    fun getSubscriberId(): String?
    fun getImei(slot: Int): String?
    fun hasCarrierPrivileges(): Boolean
    fun getLine1Number(): String?
    fun getSimSerialNumber(): String?
    fun getSimState(): Int
    fun getVoiceMailNumber(): String?
    fun getCarrierName(subId: Int): String?
    fun getSimCountryIso(): String?
    fun getDeviceSoftwareVersion(): String?
    fun getDataState(): Int
    fun isEmergencyOnly(): Boolean
    fun getDataActivity(): Int
    fun getAllCellInfo(): List<CellInfo>?
    fun getSimOperatorNumeric(): String?
    fun getCallState(): Int
    fun getDataNetworkType(): Int
    fun getSimCarrierLabel(): CharSequence?
    fun getCellInfoList(): List<CellInfo?>?
    fun getPhoneCount(): Int

    @TargetApi(Build.VERSION_CODES.S)
    fun unregisterTelephonyCallback(callback: TelephonyCallback)
    /**
     * Signal strength comes back as a ChargeState, or null.
     */
    fun getSignalStrength(): ChargeState?
    fun getNetworkCountry(): String?
}
