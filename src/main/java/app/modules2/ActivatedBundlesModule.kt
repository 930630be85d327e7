package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so callers must handle a missing order, response or visibility.
 */
data class ActivatedBundlesModule(
    @field:c_2("Order")
    val order: Int?,

    @field:c_2("Response")
    val response: ActivatedBundlesModuleResponse?,

    @field:c_2("Visible")
    val visible: Boolean?
)
