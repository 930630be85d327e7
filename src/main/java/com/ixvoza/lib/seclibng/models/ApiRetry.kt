package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.Json

/** How failed library calls are retried: every interval seconds, at most count times when limited. */
data class ApiRetry(
    @Json(name = "enabled") val enabled: Boolean = true,
    @Json(name = "interval") val interval: Int = Settings.DEFAULT_API_RETRY_INTERVAL,
    @Json(name = "count") val count: Int = Settings.DEFAULT_API_RETRY_COUNT,
    @Json(name = "limited") val limited: Boolean = true
)
