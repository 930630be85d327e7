/*
 * Top-level activation request. Order items and related parties must be given, channel defaults to
 * a single ActivateProductChannel, category defaults to "PanicButton", and requestedStartDate is
 * optional.
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductRequest(
    @SerializedName("productOrderItem") val productOrderItem: List<ActivateProductItem>,
    @SerializedName("relatedParty") val relatedParty: List<ActivateProductRelatedParty>,
    @SerializedName("channel") val channel: List<ActivateProductChannel> = listOf(
        ActivateProductChannel()
    ),
    @SerializedName("category") val category: String = "PanicButton",
    @SerializedName("requestedStartDate") val requestedStartDate: String? = null
)
