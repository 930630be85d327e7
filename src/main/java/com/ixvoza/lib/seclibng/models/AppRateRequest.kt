/*
 * A user's rating with the session, customer and device ids.
 */
package com.ixvoza.lib.seclibng.models

data class AppRateRequest(val rating: Int, val sessionId: String, val customerId: String, val deviceId: String)
