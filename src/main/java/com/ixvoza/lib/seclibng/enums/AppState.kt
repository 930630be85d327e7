/*
 * Lists the two app visibility states, which Moshi writes as "Foreground" and "Background".
 */
package com.ixvoza.lib.seclibng.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AppState {
    @Json(name = "Foreground")
    FOREGROUND,
    @Json(name = "Background")
    BACKGROUND
}
