/*
 * Wraps a price's tax-included amount under the key "taxIncludedAmount".
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductPrice(
    @SerializedName("taxIncludedAmount") val taxIncludedAmount: ActivateProductTaxAmount
)
