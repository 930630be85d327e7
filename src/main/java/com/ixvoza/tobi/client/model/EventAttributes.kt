package com.ixvoza.tobi.client.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * For Java serialization to succeed, StructuredContent must also be Serializable; the field
 * defaults to null.
 */
data class EventAttributes(
    @c_2("structured-content")
    var structuredContent: StructuredContent? = null
) : Serializable
