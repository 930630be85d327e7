/*
 * Describes one bundle as Gson maps it from JSON keys; topUpAmount arrives as text, and any absent
 * key leaves its property null.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class Bundle(
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("contractType")
    val contractType: String?,
    @SerializedName("ids")
    val ids: String?,
    @SerializedName("userCategory")
    val userCategory: String?,
    @SerializedName("offline")
    val offline: Boolean?,
    @SerializedName("topUpAmount")
    val topUpAmount: String?
)
