/*
 * Exposes the host app's name, client and tracesource versions and context, and accepts
 * ApplicationDetails to record.
 */
package com.ixvoza.lib.seclibng.interfaces

import android.content.Context
import com.ixvoza.lib.seclibng.models.ApplicationDetails

internal interface ApplicationDetailsHandler {
    val applicationName: String
    val clientVersion: String
    val tracesourceVersion: String
    val applicationContext: Context

    fun addApplicationDetails(details: ApplicationDetails)
}
