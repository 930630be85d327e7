/*
 * Gson model of eight named permission values, each read as a nullable string.
 */
package product.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are vals with no defaults, so Kotlin callers must pass all eight values.
 */
data class CpmInfo(
    @SerializedName("callPermission") val callPermission: String?,
    @SerializedName("smsPermission") val smsPermission: String?,
    @SerializedName("ivrPermission") val ivrPermission: String?,
    @SerializedName("emailPermission") val emailPermission: String?,
    @SerializedName("directPermission") val directPermission: String?,
    @SerializedName("moipPermission") val moipPermission: String?,
    @SerializedName("basicPermission") val basicPermission: String?,
    @SerializedName("advancedPermission") val advancedPermission: String?,
)
