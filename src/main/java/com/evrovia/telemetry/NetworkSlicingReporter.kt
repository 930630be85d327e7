/*
 * Appends the device's network slicing configuration to a report body as JSON.
 * appendNetworkSlicing first checks that a data connection is allowed, then fetches the slicing
 * config from ServiceLocator.mobileData. It passes that config to sliceInfoToJson, which builds a
 * serviceType/status object for each slice under "slices". Nothing is appended when data is not
 * allowed or no config is returned.
 */
package com.evrovia.telemetry

import android.annotation.TargetApi
import android.os.Build
import android.telephony.data.NetworkSlicingConfig
import json.JsonObject
import app.telephony.ServiceLocator

@TargetApi(Build.VERSION_CODES.S)
internal object NetworkSlicingReporter {

    private fun sliceInfoToJson(config: NetworkSlicingConfig): JsonObject {
        val sliceInfos = JsonObject()

        for (info in config.sliceInfo.toList()) {
            val sliceInfo = JsonObject()
                .addInt("serviceType", info.sliceServiceType)
                .addInt("status", info.status)
            sliceInfos.addObject("e", sliceInfo)
        }

        return JsonObject()
            .addObject("slices", sliceInfos)
    }

    fun appendNetworkSlicing(body: StringBuilder) {
        val mobile = ServiceLocator.mobileData
        if (mobile.isDataConnectionAllowed()) {
            mobile.getSlicingConfig()?.let {
                val slicingConfig = JsonObject()
                    .addObject(
                        "networkSlicingConfig",
                        sliceInfoToJson(it)
                            .addBoolean("networkSlicingSupported", mobile.isDataConnectionAllowed())
                    )
                // StringBuilder.append takes the object's string form and adds it directly after
                // any existing text, with no separator.
                body.append(slicingConfig)
            }
        }
    }
}
