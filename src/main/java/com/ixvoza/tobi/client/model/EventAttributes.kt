/*
 * Serializable wrapper whose only field maps the JSON key "structured-content" and stays null when
 * it is absent.
 */
package com.ixvoza.tobi.client.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EventAttributes(
    @SerializedName("structured-content")
    var structuredContent: StructuredContent? = null
) : Serializable
