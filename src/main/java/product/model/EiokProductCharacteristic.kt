package product.model

import com.google.gson.annotations.SerializedName

/**
 * Describes a given characteristic by its name and its value.
 * @property name Name of the characteristic
 * @property value Value of the characteristic
 */
data class EiokProductCharacteristic(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    var value: String? = null,
)
