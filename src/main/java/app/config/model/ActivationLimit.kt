/*
 * Gson model of one activation limit: an integer value with an optional active flag and order.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ActivationLimit(
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("value")
    val value: Int,
)
