/*
 * Holds a title, a key and the ResourceGroup list read from the ResourcesGroup key.
 */
package app.resources

import com.google.gson.annotations.SerializedName

data class MobileResources(
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Key")
        val key: String?,
        @SerializedName("ResourcesGroup")
        val resourceGroups: List<ResourceGroup>?
)
