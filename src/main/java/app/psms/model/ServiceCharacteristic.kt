package app.psms.model

import sg.c_2

data class ServiceCharacteristic(
    @c_2("name") val name: String,
    @c_2("value") val value: String,
    @c_2("valueType") val valueType: String,
)
