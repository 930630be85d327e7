/*
 * Holds a Gson-mapped request body whose two optional parts default to null. The companion's
 * buildRequest fills both, nesting fixed literals around the caller's id and msisdn.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class AcceptProductRecommendationRequest(
    @SerializedName("customerMarketingProduct")
    val customerMarketingProduct: CustomerMarketingProduct? = null,
    @SerializedName("recommendation")
    val recommendation: Recommendation? = null,
){
    companion object {
        /**
         * Only id and msisdn vary per call. The behaviour, channel id and "subscriber" role are
         * fixed literals, and msisdn becomes the single entry in relatedParties.
         */
        fun buildRequest(msisdn: String, id: String): AcceptProductRecommendationRequest {
            return AcceptProductRecommendationRequest(
                customerMarketingProduct = CustomerMarketingProduct(
                    details = Details(
                        behaviour = "Positive"
                    )
                ),
                recommendation = Recommendation(
                    channel = Channel(
                        id = "CUAPP"
                    ),
                    id = id,
                    relatedParties = mutableListOf(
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
