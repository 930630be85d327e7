/*
 * Describes one service setting as a name, a value and a valueType, all stored as strings.
 */
package com.obredor.network.messages.dxl.psms

import com.google.gson.annotations.SerializedName

data class ServiceCharacteristic(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("valueType") val valueType: String
)
