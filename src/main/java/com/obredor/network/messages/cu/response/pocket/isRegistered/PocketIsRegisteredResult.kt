/*
 * A null here means "IsRegistered" was absent or null, which is distinct from false.
 */
package com.obredor.network.messages.cu.response.pocket.isRegistered

import com.google.gson.annotations.SerializedName

data class PocketIsRegisteredResult(
    @SerializedName("IsRegistered")
    var isRegistered: Boolean? = null
)
