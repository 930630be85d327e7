/*
 * Describes a JSON payload that Gson fills through the @SerializedName keys: a form, made of a URL
 * and a list of key/value pairs, beside an offer carrying contract terms, a monthly price and plan
 * offerings, each part held in its own nested type.
 */
package gr.fenvomex.vodafone.model.local.p2c

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Pre2CartOffer(
    @SerializedName("form")
    val form: Form,

    @SerializedName("offer")
    val offer: Offer,
) {
    data class Form(

        @SerializedName("data")
        val formData: List<FormData>,

        @SerializedName("url")
        val url: String,
    )

    data class FormData(
        @SerializedName("key")
        val key: String,

        @SerializedName("value")
        val value: String,
    )

    /**
     * Money and discount use BigDecimal so decimal amounts keep their exact scale, while
     * expiration stays an unparsed string.
     */
    data class Offer(

        @SerializedName("contractDiscountPercentage")
        val contractDiscountPercentage: BigDecimal,

        @SerializedName("contractDuration")
        val contractDuration: Int,

        @SerializedName("expiration")
        val expiration: String,

        @SerializedName("planOfferings")
        val planOfferings: List<PlanOffering>,

        @SerializedName("pricePerMonth")
        val pricePerMonth: BigDecimal,

        @SerializedName("tariff")
        val tariff: String,
    )

    data class PlanOffering(
        @SerializedName("description")
        val description: String,

        @SerializedName("value")
        val value: String
    )
}
