/*
 * Gson product entry whose msisdn is written under the JSON key id, with name defaulting to
 * subscriber.
 */
package app.credit

import com.google.gson.annotations.SerializedName

data class ProductC(
    @SerializedName("id")
    val msisdn: String,
    @SerializedName("name")
    val name: String = "subscriber"
)
