/*
 * Holds the bundle and the count read from the JSON keys Bundle and Count.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class ActivatedBundlesModuleResponse(
    @field:SerializedName("Bundle")
    val moduleBundle: ModuleBundle?,

    @field:SerializedName("Count")
    val count: Int?
)
