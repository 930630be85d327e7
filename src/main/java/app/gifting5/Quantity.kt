/*
 * Gson model with a balance string and a private unit string, both nullable.
 */
package app.gifting5

import com.google.gson.annotations.SerializedName

data class Quantity(

    @SerializedName("balance")
    var balance: String? = null,

    @SerializedName("unit")
    private var unit: String? = null
)
