/*
 * Pairs a marketingId string with nested CpmInfo permissions, and either can be null when its key
 * is absent.
 */
package com.obredor.network.messages.dxl.user

import com.google.gson.annotations.SerializedName

data class SelectedAssetInfo(

    @SerializedName("marketingId")
    val marketingId: String?,

    @SerializedName("cpmInfo")
    val cpmInfo: CpmInfo?)
