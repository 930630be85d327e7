/*
 * Offer with only a title, which defaults to null when no argument is given.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class IocmOffer(
    @field:SerializedName("Title")
    val title: String? = null
)
