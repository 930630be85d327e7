/*
 * Registration flag read from the JSON key "Register"; it stays null when that key is absent.
 */
package app.pocket.register

import com.google.gson.annotations.SerializedName

data class PocketRegisterResult(
    @SerializedName("Register") var registered: Boolean? = null
)
