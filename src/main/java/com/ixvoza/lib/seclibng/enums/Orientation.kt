/*
 * Lists screen orientations for Moshi; the multi-window variants join orientation and mode with a
 * colon, e.g. "Portrait:Multi-Window".
 */
package com.ixvoza.lib.seclibng.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Orientation {
    @Json(name = "Portrait")
    PORTRAIT,
    @Json(name = "Landscape")
    LANDSCAPE,
    @Json(name = "Portrait:Multi-Window")
    PORTRAIT_MULTI_WINDOW,
    @Json(name = "Landscape:Multi-Window")
    LANDSCAPE_MULTI_WINDOW
}
