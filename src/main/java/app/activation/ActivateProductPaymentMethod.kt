package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductPaymentMethod(
    @SerializedName("id") private val id: String,
    @SerializedName("cardType") private val cardType: String,
    @SerializedName("lastFourDigits") private val lastFourDigits: String,
    @SerializedName("@type") private val type: String
)
