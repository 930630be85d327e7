/*
 * One key-value pair; both sides are nullable strings from JSON.
 */
package app.resources

import com.google.gson.annotations.SerializedName

data class Resource(
        @SerializedName("Key")
        val key: String?,
        @SerializedName("Value")
        val value: String?
)
