/*
 * Gson wrapper that carries an optional Details object under the details key.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class CustomerMarketingProduct(
    @SerializedName("details")
    val details: Details? = null
)
