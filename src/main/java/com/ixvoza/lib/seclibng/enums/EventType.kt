/*
 * Enumerates the categories a recorded event can belong to. Moshi reads and writes each constant
 * under its @Json name, not its Kotlin name, so renaming a constant leaves the JSON unchanged.
 */
package com.ixvoza.lib.seclibng.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EventType {
    @Json(name = "Page")
    PAGE,
    @Json(name = "Application")
    APPLICATION,
    /**
     * The JSON name differs from the constant here: UI_CLICKS is read and written as "UIControl".
     */
    @Json(name = "UIControl")
    UI_CLICKS,
    @Json(name = "UISwipe")
    UI_SWIPE,
    @Json(name = "UICustom")
    UI_CUSTOM,
    @Json(name = "Notification")
    NOTIFICATION,
    @Json(name = "UIChange")
    UI_CHANGE,
    @Json(name = "Network")
    NETWORK,
    @Json(name = "Component")
    COMPONENT,
    @Json(name = "Crash")
    CRASH,
    @Json(name = "*")
    ALL,
    @Json(name = "NA")
    NA
}
