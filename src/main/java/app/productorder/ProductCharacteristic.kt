/*
 * Gson-mapped name, value type and boolean value; when built in code, the defaults mark an
 * unlimited-bundle flag as true.
 */
package app.productorder

import com.google.gson.annotations.SerializedName

data class ProductCharacteristic(
    @SerializedName("name") val name: String = "UnlimitedBundle",
    @SerializedName("valueType") val valueType: String = "boolean",
    @SerializedName("value") val value: Boolean = true,
)
