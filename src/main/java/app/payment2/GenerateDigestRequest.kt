/*
 * Digest request body that Gson writes as JSON, carrying the amount, card-saving choice and
 * billing address.
 */
package app.payment2

import com.google.gson.annotations.SerializedName

/**
 * Note the renames: msisdn is sent as "asset" and cardTokenId as "tokenId"; the billing address
 * strings are required, while a null tokenId, email, username or billingAccount is omitted under
 * Gson's defaults.
 */
data class GenerateDigestRequest(
        @SerializedName("amount") private val amount: Int,
        @SerializedName("asset") private val msisdn: String,
        @SerializedName("segment") private val segment: String,
        @SerializedName("actionType") private val actionType: String,
        @SerializedName("saveCard") private val saveCard: Boolean,
        @SerializedName("paymentType") private val paymentType: String,
        @SerializedName("billCountry") private val billCountry: String,
        @SerializedName("billState") private val billState: String,
        @SerializedName("billZip") private val billZip: String,
        @SerializedName("billCity") private val billCity: String,
        @SerializedName("billAddress") private val billAddress: String,
        @SerializedName("tokenId") private val cardTokenId: String?,
        @SerializedName("email") private val email: String?,
        @SerializedName("username") private val username: String?,
        @SerializedName("billingAccount") private val billingAccount: String?
)
