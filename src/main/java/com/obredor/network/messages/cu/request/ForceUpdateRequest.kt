package com.obredor.network.messages.cu.request

import com.google.gson.annotations.SerializedName
import com.obredor.network.BuildConfig

/**
 * Body of the System/Status call: the app's version and platform, for the server to tell whether an update is due.
 */
data class ForceUpdateRequest(
    @SerializedName("AppVersion") val appVersion: String = BuildConfig.VERSION_NAME,
    @SerializedName("Platform") val platform: String = "android"
)
