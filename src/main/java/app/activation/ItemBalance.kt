package app.activation

import com.google.gson.annotations.SerializedName

data class ItemBalance(
    @SerializedName("paymentMethod") private val paymentMethodType: ActivateProductPaymentMethod
)
