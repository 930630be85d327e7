/*
 * Answers the DeviceDetailsHandler queries from live system state. Each call looks up the
 * TelephonyManager, display metrics and locale anew, while the install id and connection come from
 * the current values of the two state flows. Missing data reads as "NA", and createDeviceDetails
 * assembles the Device from the same getters.
 */
package com.ixvoza.lib.seclibng.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.ixvoza.lib.seclibng.enums.Orientation
import com.ixvoza.lib.seclibng.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.models.Device

import kotlinx.coroutines.flow.MutableStateFlow

/** Reads the device's details from the system; the install id and connection state come from the shared flows. */
internal class DeviceDetailsHandlerImpl(
    private val logger: Logger,
    private val context: Context,
    private val installIdFlow: MutableStateFlow<String?>,
    private val networkFlow: MutableStateFlow<Boolean>
) : DeviceDetailsHandler {

    /**
     * Looked up on every access, and null when the context offers no telephony service.
     */
    private val telephony: TelephonyManager?
        get() = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    private val operator: String
        get() = telephony?.networkOperator.orEmpty()

    override fun getInstallId(): String = installIdFlow.value ?: "NA"

    override fun isConnected(): Boolean = networkFlow.value

    override fun getCarrierName(): String = telephony?.networkOperatorName?.takeIf { it.isNotEmpty() } ?: "NA"

    /**
     * Only tells online from not and names no bearer type; offline reads "NA".
     */
    override fun getNetworkBearer(): String = if (networkFlow.value) "Online" else "NA"

    /**
     * The subject is the install id, so it reads "NA" until the flow holds one.
     */
    override fun getSubjectId(): String = getInstallId()

    override fun getSubjectRegion(): String = context.currentLocale().country.ifEmpty { "NA" }

    override fun getPlatform(): String = "Android"

    override fun getOsName(): String = "Android"

    override fun getOsVersion(): String = Build.VERSION.RELEASE ?: "NA"

    override fun getUserAgent(): String = System.getProperty("http.agent") ?: "NA"

    /**
     * The operator string is MCC followed by MNC, so "12345" gives MCC "123" and MNC "45". With
     * fewer than four characters the MNC is "NA", and with fewer than three both are.
     */
    override fun getMcc(): String = if (operator.length >= 3) operator.substring(0, 3) else "NA"

    override fun getMnc(): String = if (operator.length > 3) operator.substring(3) else "NA"

    override fun getWidth(): String = context.resources.displayMetrics.widthPixels.toString()

    override fun getHeight(): String = context.resources.displayMetrics.heightPixels.toString()

    override fun getLocale(): String = context.currentLocale().toString()

    override fun createDeviceDetails(orientation: Orientation): Device = Device(
        model = Build.MODEL ?: "NA",
        manufacturer = Build.MANUFACTURER ?: "NA",
        osName = getOsName(),
        osVersion = getOsVersion(),
        locale = getLocale(),
        width = getWidth(),
        height = getHeight(),
        networkBearer = getNetworkBearer(),
        orientation = orientation
    )
}
