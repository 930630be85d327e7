package app.psms.model

import com.google.gson.annotations.SerializedName as c_2

data class PsmsResponse(
    @c_2("id")
    var id: String?,
    @c_2("name") var name: String?,
    @c_2("relatedParty")
    var relatedParty: ArrayList<RelatedParty>,
    @c_2("serviceCharacteristic")
    var serviceCharacteristic: ArrayList<ServiceCharacteristic>

)
