/*
 * Wraps only an href pointing to the profile's type.
 */
package app.privacy

import com.google.gson.annotations.SerializedName

data class PartyPrivacyProfileType(
    @SerializedName("href")
    val href: String = ""
)
