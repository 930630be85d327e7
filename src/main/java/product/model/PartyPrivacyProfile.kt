package product.model

import com.google.gson.annotations.SerializedName

/**
 * Describes the privacy status of a party, like GDPR commercial privacy.
 *
 * @property partyPrivacyProfileCharacteristic A list of party privacy profile characteristics.
 * @property applicableForParty Refers to a party for which the profile is applicable
 */
data class PartyPrivacyProfile(
    @SerializedName("partyPrivacyProfileCharacteristic")
    val partyPrivacyProfileCharacteristic: List<PartyPrivacyProfileCharacteristic>? = null,
    @SerializedName("applicableForParty")
    val applicableForParty: RelatedParty? = null,
) {
    /**
     * Matching is exact and case-sensitive; with duplicate names the first entry wins.
     */
    fun findValue(gdprKey: String): String? {
        // Null entries are skipped; returns null if no characteristic matches
        val characteristic = this.partyPrivacyProfileCharacteristic?.firstOrNull { it?.name == gdprKey }

        // Null both when nothing matches and when the match has no value.
        return characteristic?.value
    }
}
