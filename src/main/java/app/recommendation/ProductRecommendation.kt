/*
 * Gson model of one recommendation as received, holding categories, channels, texts, a priority,
 * characteristics, items with their products and offerings, overall prices, a related party and a
 * validity period.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.pega.Channel
import com.obredor.network.messages.dxl.pega.ValidFor

/**
 * Unlike Recommendation, relatedParty here is one object rather than a list, and none of the
 * twelve fields has a default, so Kotlin callers must supply every one. Because priority is an
 * Int, a JSON number with a fraction fails to parse.
 */
data class ProductRecommendation constructor(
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
    val validFor: ValidFor,
    @SerializedName("recommendationType")
    val recommendationType: String,
)
