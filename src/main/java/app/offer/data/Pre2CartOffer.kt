/*
 * Gson-mapped model of an offer response: a form holding key/value pairs and a target URL, plus
 * the offer terms with their plan offerings. Each JSON key matches its property name except
 * Form.formData, which is read from "data".
 */
package app.offer.data

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class Pre2CartOffer(@SerializedName("form") val form: Form, @SerializedName("offer") val offer: Offer) {
    data class Form(@SerializedName("data") val formData: List<FormData>, @SerializedName("url") val url: String)
    data class FormData(@SerializedName("key") val key: String, @SerializedName("value") val value: String)
    data class PlanOffering(@SerializedName("description") val description: String, @SerializedName("value") val value: String)
    /**
     * Amounts are BigDecimal so JSON decimals parse exactly, while expiration stays an unparsed
     * string.
     */
    data class Offer(@SerializedName("contractDiscountPercentage") val contractDiscountPercentage: BigDecimal, @SerializedName("contractDuration") val contractDuration: Int,
                     @SerializedName("expiration") val expiration: String, @SerializedName("planOfferings") val planOfferings: List<PlanOffering>,
                     @SerializedName("pricePerMonth") val pricePerMonth: BigDecimal, @SerializedName("tariff") val tariff: String)
}
