package app.pocket.register

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nullable, so null (no value given) stays distinct from an explicit false.
 */
data class PocketRegisterResult(
    @c_2("Register") var registered: Boolean? = null
)
