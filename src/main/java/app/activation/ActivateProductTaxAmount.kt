/*
 * Holds an amount as a whole Int under the JSON key "value".
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductTaxAmount(
    @SerializedName("value") val value: Int
)
