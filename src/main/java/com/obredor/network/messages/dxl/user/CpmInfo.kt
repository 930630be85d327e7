/*
 * Holds eight permission values from a JSON object, each kept as a raw string; SelectedAssetInfo
 * carries it under its cpmInfo key.
 */
package com.obredor.network.messages.dxl.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since Gson leaves a field null whenever its serialized key is missing
 * from the JSON.
 */
data class CpmInfo(

    @SerializedName("callPermission")
    val callPermission: String?,

    @SerializedName("smsPermission")
    val smsPermission: String?,

    @SerializedName("ivrPermission")
    val ivrPermission: String?,

    @SerializedName("emailPermission")
    val emailPermission: String?,

    @SerializedName("directPermission")
    val directPermission: String?,

    @SerializedName("moipPermission")
    val moipPermission: String?,

    @SerializedName("basicPermission")
    val basicPermission: String?,

    @SerializedName("advancedPermission")
    val advancedPermission: String?)
