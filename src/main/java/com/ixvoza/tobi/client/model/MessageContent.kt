/*
 * Serializable Gson model with type, contentType and a content list; content defaults to empty but
 * becomes null on an explicit JSON null.
 */
package com.ixvoza.tobi.client.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MessageContent(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("contentType")
    var contentType: String? = null,
    @SerializedName("content")
    var content: List<Content>? = emptyList()
) : Serializable
