/*
 * Describes a privacy profile agreed by one party, carrying a list of per-purpose settings and a
 * type reference.
 */
package app.privacy

import com.google.gson.annotations.SerializedName

/**
 * Only agreedByParty and the settings list lack defaults, so Kotlin callers must always supply
 * both.
 */
data class PartyPrivacyProfile(
    @SerializedName("agreedByParty")
    val agreedByParty: AgreedByParty,
    @SerializedName("href")
    val href: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("partyPrivacyProfileCharValue")
    val partyPrivacyProfileCharValue: List<PartyPrivacyProfileCharValue>,
    @SerializedName("partyPrivacyProfileType")
    val partyPrivacyProfileType: PartyPrivacyProfileType = PartyPrivacyProfileType()
)
