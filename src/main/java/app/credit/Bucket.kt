package app.credit

import com.google.gson.annotations.SerializedName as c_2

/**
 * The default id is REMAINING_BALANCE, so Bucket() needs no arguments.
 */
data class Bucket(
    @c_2("id")
    val id: String = "REMAINING_BALANCE"
)
