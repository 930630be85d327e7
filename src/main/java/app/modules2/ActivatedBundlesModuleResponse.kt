package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * This holds one bundle alongside a count, and either may be null.
 */
data class ActivatedBundlesModuleResponse(
    @field:c_2("Bundle")
    val moduleBundle: ModuleBundle?,

    @field:c_2("Count")
    val count: Int?
)
