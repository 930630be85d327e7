/*
 * Carries a PSMS set-barred request body; as a plain class rather than a data class, it compares
 * by reference.
 */
package com.obredor.network.messages.dxl.psms

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PsmsSetBarredRequest(
    @SerializedName("name") val name: String,
    @SerializedName("relatedParty") val relatedParty: ArrayList<RelatedParty>,
    @SerializedName("serviceCharacteristic") val serviceCharacteristic: ArrayList<ServiceCharacteristic>
)
