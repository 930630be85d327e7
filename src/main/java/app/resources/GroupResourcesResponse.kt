/*
 * Wraps the object found under the JSON key MobileResources.
 */
package app.resources

import com.google.gson.annotations.SerializedName

data class GroupResourcesResponse(
        @SerializedName("MobileResources")
        val mobileResources: MobileResources?
)
