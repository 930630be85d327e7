/*
 * Identifies the party giving privacy consent; msisdn is read from and written to the JSON key id.
 */
package app.privacy

import com.google.gson.annotations.SerializedName

data class AgreedByParty(
    @SerializedName("href")
    val href: String = "",
    @SerializedName("id")
    val msisdn: String,
    @SerializedName("role")
    val role: String = "mobile-subscription"
)
