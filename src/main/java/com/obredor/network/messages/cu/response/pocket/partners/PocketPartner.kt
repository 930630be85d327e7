package com.obredor.network.messages.cu.response.pocket.partners

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable text; belreLinReward arrives as a string, not a number.
 */
data class PocketPartner(
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("BelreLinReward")
    var belreLinReward: String? = null,
    @SerializedName("Image")
    var icon: String? = null, // Image
    @SerializedName("Url")
    var url: String? = null // Link
)
