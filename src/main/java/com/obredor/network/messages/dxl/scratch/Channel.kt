/*
 * Both fields have defaults, so Kotlin also generates a no-argument constructor that uses them.
 */
package com.obredor.network.messages.dxl.scratch

import com.google.gson.annotations.SerializedName

data class Channel (
    @SerializedName("href") val href: String = "",
    @SerializedName("id") val id: String = "CUAPP"
)
