package app.psms.model

import com.google.gson.annotations.SerializedName as c_2

class PsmsRequest(
    @c_2("name") val name: String,
    @c_2("relatedParty")
    val relatedParty: ArrayList<RelatedParty>,
    @c_2("serviceCharacteristic")
    val serviceCharacteristic: ArrayList<ServiceCharacteristic>

)
