package com.obredor.network.messages.dxl.gdpr

import com.google.gson.annotations.SerializedName

/**
 * A subscriber's consents (TMF privacy management): who agreed and one value per permission.
 */
data class PartyPrivacyProfile(
    @SerializedName("agreedByParty") val agreedByParty: AgreedByParty,
    @SerializedName("href") val href: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("partyPrivacyProfileCharValue") val partyPrivacyProfileCharValue: List<PartyPrivacyProfileCharValue>,
    @SerializedName("partyPrivacyProfileType") val partyPrivacyProfileType: PartyPrivacyProfileType = PartyPrivacyProfileType()
)
