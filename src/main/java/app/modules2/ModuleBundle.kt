/*
 * Holds one bundle that Gson decodes from the JSON keys Title, ExpiredDate and HasRefill.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

/**
 * If a key is missing, Gson leaves it as 0 or false.
 */
data class ModuleBundle (
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ExpiredDate")
    val expirationDate: Int,
    @SerializedName("HasRefill")
    val hasRefill: Boolean
)
