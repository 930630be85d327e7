/*
 * Holds one link's href, which is null when absent from the JSON.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDetails(@Json(name = "href") val href: String? = null)
