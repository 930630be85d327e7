/*
 * Gson-serialized bucket reference whose id defaults to REMAINING_BALANCE when not given.
 */
package app.credit

import com.google.gson.annotations.SerializedName

data class Bucket(
    @SerializedName("id")
    val id: String = "REMAINING_BALANCE"
)
