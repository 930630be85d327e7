package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.Json

/** Masking rules from the settings: each regex pattern's matches are replaced by mask. */
data class DynamicPII(
    @Json(name = "pattern") val pattern: List<String> = emptyList(),
    @Json(name = "mask") val mask: String = "****"
) {
    companion object {
        /** e-mail addresses and runs of eight or more digits (phone and card numbers) */
        fun default() = DynamicPII(listOf("[\\w.+-]+@[\\w-]+\\.[\\w.-]+", "\\d{8,}"), "****")
    }
}
