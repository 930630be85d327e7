/*
 * Holds a PSMS service record read by Gson, with each property filled from the JSON key named in
 * its SerializedName annotation.
 */
package com.obredor.network.messages.dxl.psms

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PsmsResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("relatedParty") val relatedParty: ArrayList<RelatedParty>,
    @SerializedName("serviceCharacteristic") val serviceCharacteristic: ArrayList<ServiceCharacteristic>
)
