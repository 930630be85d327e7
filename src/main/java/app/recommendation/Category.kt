/*
 * Gson model of a category reference. The @referredType key maps to referredType, and only id is
 * nullable.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("@referredType")
    val referredType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String?
)
