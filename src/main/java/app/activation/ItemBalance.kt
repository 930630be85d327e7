package app.activation

import com.google.gson.annotations.SerializedName

/** One payment of an order item (payment of ActivateProductItem): the method it is paid with. */
data class ItemBalance(@SerializedName("paymentMethod") private val paymentMethodType: ActivateProductPaymentMethod)
