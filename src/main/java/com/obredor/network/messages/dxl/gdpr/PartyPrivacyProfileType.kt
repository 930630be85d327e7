/*
 * Gson-mapped privacy profile type that carries only an href field.
 */
package com.obredor.network.messages.dxl.gdpr

import com.google.gson.annotations.SerializedName

data class PartyPrivacyProfileType(
    @SerializedName("href")
    val href: String = ""
)
