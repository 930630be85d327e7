/*
 * Identifier and name of the offering that a recommendation item refers to.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class ProductOffering(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
