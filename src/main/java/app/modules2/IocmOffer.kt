package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Title defaults to null, so the class can be built without arguments.
 */
data class IocmOffer(
    @field:c_2("Title")
    val title: String? = null
)
