package product.model

import com.google.gson.annotations.SerializedName

/**
 * Describes a given characteristic by its name and its value.
 * @property name A Name of party privacy profile characteristic.
 * @property value A value of party privacy profile characteristic.
 */
data class PartyPrivacyProfileCharacteristic(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
)
