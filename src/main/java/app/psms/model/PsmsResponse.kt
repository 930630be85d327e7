/*
 * Gson-mapped response with an optional id and name plus related parties and service
 * characteristics, keyed as annotated.
 */
package app.psms.model

import com.google.gson.annotations.SerializedName

data class PsmsResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("relatedParty")
    var relatedParty: ArrayList<RelatedParty>,
    @SerializedName("serviceCharacteristic")
    var serviceCharacteristic: ArrayList<ServiceCharacteristic>

)
