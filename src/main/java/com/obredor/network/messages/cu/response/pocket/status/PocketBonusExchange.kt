/*
 * Gson model of one bonus exchange: "From" and "To" parse as doubles and "Value" as the integer
 * amount, and any missing key stays null.
 */
package com.obredor.network.messages.cu.response.pocket.status

import com.google.gson.annotations.SerializedName

data class PocketBonusExchange(

    @SerializedName("From")
    var from: Double? = null,

    @SerializedName("To")
    var to: Double? = null,

    @SerializedName("Value")
    var amount: Int? = null

)
