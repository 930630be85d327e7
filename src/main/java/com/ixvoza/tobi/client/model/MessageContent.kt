package com.ixvoza.tobi.client.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * content is nullable yet defaults to empty, so both null and empty may occur.
 */
data class MessageContent(
    @c_2("type")
    var type: String? = null,
    @c_2("contentType")
    var contentType: String? = null,
    @c_2("content")
    var content: List<Content>? = emptyList()
) : Serializable
