/*
 * Lists connection types for Moshi; OFFLINE is written as "NA", not under its own name.
 */
package com.ixvoza.lib.seclibng.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NetworkType {
    @Json(name = "WiFi")
    WIFI,
    @Json(name = "Mobile")
    MOBILE,
    @Json(name = "NA")
    OFFLINE
}
