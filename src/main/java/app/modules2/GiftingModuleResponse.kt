package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * This carries only a friend name, and that name may be null.
 */
data class GiftingModuleResponse(
    @c_2("Name")
    val friendName: String?
)
