/*
 * Gson-mapped entry of a party privacy profile: a named value tied to one privacy usage purpose.
 */
package com.obredor.network.messages.dxl.gdpr

import com.google.gson.annotations.SerializedName

data class PartyPrivacyProfileCharValue(
    @SerializedName("name")
    val name: String,

    @SerializedName("privacyUsagePurpose")
    val privacyUsagePurpose: String,

    @SerializedName("value")
    val value: String

)
