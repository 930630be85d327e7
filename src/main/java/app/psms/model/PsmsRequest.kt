/*
 * Gson request body with a name, related parties and service characteristics under the serialized
 * keys shown.
 */
package app.psms.model

import com.google.gson.annotations.SerializedName

class PsmsRequest(
    @SerializedName("name") val name: String,
    @SerializedName("relatedParty")
    val relatedParty: ArrayList<RelatedParty>,
    @SerializedName("serviceCharacteristic")
    val serviceCharacteristic: ArrayList<ServiceCharacteristic>

)
