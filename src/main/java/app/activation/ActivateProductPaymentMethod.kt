/*
 * Describes a saved payment card by id, card type and last four digits. The private type field is
 * serialized as "@type".
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductPaymentMethod(
    @SerializedName("id") val id: String,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("lastFourDigits") val lastFourDigits: String,
    @SerializedName("@type") private val type: String
)
