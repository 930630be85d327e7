package app.psms.model

import com.google.gson.annotations.SerializedName as c_2

data class ServiceCharacteristic(
    @c_2("name") val name: String,
    @c_2("value") val value: String,
    @c_2("valueType") val valueType: String,
)
