/*
 * Gson shape of one activated-bundles block: its order, its visibility flag and its nested
 * response, all nullable.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class ActivatedBundlesModule(
    @field:SerializedName("Order")
    val order: Int?,

    @field:SerializedName("Response")
    val response: ActivatedBundlesModuleResponse?,

    @field:SerializedName("Visible")
    val visible: Boolean?
)
