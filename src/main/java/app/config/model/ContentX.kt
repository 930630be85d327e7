/*
 * Content block for config items and assets; holds the optional activation limits list.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ContentX(
    @SerializedName("activationLimits")
    val activationLimits: List<ActivationLimit>?,
)
