/*
 * Holds a titled group of resources, searchable by key.
 */
package app.resources

import com.google.gson.annotations.SerializedName

data class ResourceGroup(
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Key")
        val key: String?,
        @SerializedName("Resources")
        val resources: List<Resource?>?,
        @SerializedName("Value")
        val value: String?
) {
    /**
     * Returns the value of the first entry with this key; a null list, no match or a null value
     * gives an empty string.
     */
    fun findValue(key: String): String {
        return resources?.firstOrNull { it?.key == key }?.value ?: ""
    }
}
