/*
 * Maps each application lifecycle event to a fixed human-readable description, held in the
 * constant's value string.
 */
package com.ixvoza.lib.seclibng.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AppEventDescription(val value: String) {
    LAUNCH("App launched"),
    FOREGROUND("Application enters foreground"),
    BACKGROUND("Application enters background")
}
