/*
 * Builds the Gson-mapped body that accepts a product recommendation: create fills fixed values for
 * the behaviour and the channel, and places the caller's recommendation id and subscriber number
 * into the nested types of this package.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.pega.Channel

data class AcceptProductRecommendationRequest(
    @SerializedName("customerMarketingProduct")
    val customerMarketingProduct: CustomerMarketingProduct? = null,
    @SerializedName("recommendation")
    val recommendation: Recommendation? = null
){

    companion object {

        /**
         * Both arguments are passed through as given. The msisdn becomes the only related party,
         * with role subscriber, and the id names the recommendation being accepted.
         */
        fun create(msisdn : String, id: String) : AcceptProductRecommendationRequest {
            return AcceptProductRecommendationRequest(
                customerMarketingProduct = CustomerMarketingProduct(
                    details = Details(
                        behaviour = "Positive"
                    )
                ),
                recommendation = Recommendation(
                    channel = Channel(id = "CUAPP"),
                    id = id,
                    relatedParties = listOf(
                        RelatedParty(
                            role = "subscriber",
                            id = msisdn
                        )
                    )
                )
            )
        }

    }

}
