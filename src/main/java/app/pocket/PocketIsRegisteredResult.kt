/*
 * Gson-mapped registration flag, left null when the field is absent.
 */
package app.pocket

import com.google.gson.annotations.SerializedName

data class PocketIsRegisteredResult(
    @SerializedName("IsRegistered") var isRegistered: Boolean? = null
)
