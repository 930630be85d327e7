/*
 * Holds one partner entry that Gson reads from capitalised JSON keys; every field is optional and
 * defaults to null.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class PocketPartner(
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("BelreLinReward")
    var belreLinReward: String? = null,
    @SerializedName("Image")
    var icon: String? = null,
    @SerializedName("Url")
    var url: String? = null
)
