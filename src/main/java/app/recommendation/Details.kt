/*
 * Behaviour text for a marketing product; the accept request sets it to Positive.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("behaviour")
    val behaviour: String? = null
)
