/*
 * Models one recommended product as Gson reads it: category, channel, characteristics, items and
 * prices arrive as JSON arrays and become lists, while relatedParty and validFor are single nested
 * objects. Each property takes the JSON key named in its @SerializedName, so renaming a property
 * in Kotlin does not change the wire format.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class ProductRecommendation(
    @SerializedName("category")
    val category: List<Category>,
    @SerializedName("channel")
    val channel: List<Channel>,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("recommendationCharacteristics")
    val recommendationCharacteristics: List<RecommendationCharacteristics>,
    @SerializedName("recommendationItem")
    val recommendationItem: List<RecommendationItem>,
    @SerializedName("recommendationPrices")
    val recommendationPrices: List<RecommendationPrices>,
    @SerializedName("relatedParty")
    val relatedParty: RelatedParty,
    @SerializedName("validFor")
    val validFor: ValidFor
)
