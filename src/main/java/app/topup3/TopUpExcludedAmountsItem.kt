/*
 * Top-up settings: amounts to hide and the default amount, both optional.
 */
package app.topup3

import com.google.gson.annotations.SerializedName

data class TopUpExcludedAmountsItem(
    @SerializedName("HiddenTopupOptions")
    val hiddenTopupOptions: List<Int>? = null,
    @SerializedName("DefaultTopupOption")
    val defaultTopupOption: Int? = null
)
