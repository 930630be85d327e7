/*
 * Gson-mapped name, value and value-type triple, each declared as a non-null string.
 */
package app.psms.model

import com.google.gson.annotations.SerializedName

data class ServiceCharacteristic(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("valueType") val valueType: String,
)
