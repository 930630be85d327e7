/*
 * One privacy setting: a named value tied to a usage purpose, all three being non-null strings.
 */
package app.privacy

import com.google.gson.annotations.SerializedName

data class PartyPrivacyProfileCharValue(
    @SerializedName("name")
    val name: String,
    @SerializedName("privacyUsagePurpose")
    val privacyUsagePurpose: String,
    @SerializedName("value")
    val value: String
)
