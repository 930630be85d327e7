/*
 * Holds the top-level menu entries with their own success flag and a numeric timestamp, all
 * nullable.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class BurgerMenuResult(
    @SerializedName("BurgerMenu") val burgerMenuList: List<BurgerMenu>? = null,
    @SerializedName("Success") val isSuccess: Boolean? = null,
    @SerializedName("Timestamp") val timestamp: Long? = null
)
