package app.credit

import com.google.gson.annotations.SerializedName as c_2

/**
 * The msisdn property is keyed as id; name defaults to subscriber.
 */
data class ProductC(
    @c_2("id")
    val msisdn: String,
    @c_2("name")
    val name: String = "subscriber"
)
