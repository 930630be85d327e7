/*
 * Serializes maps qualified with @CustomFields as a flat JSON object of string pairs, while
 * reading discards the value.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

object CustomFieldsAdapter {

    @ToJson
    fun toJson(
        jsonWriter: JsonWriter,
        @CustomFields map: Map<String, String>?,
    ) {
        jsonWriter.beginObject()
        // A null map and an empty map both produce {} rather than JSON null.
        if (map.isNullOrEmpty()) {
            jsonWriter.endObject()
            return
        }
        map.forEach { (key, value) ->
            jsonWriter.name(key)
            jsonWriter.value(value)
        }
        jsonWriter.endObject()
    }

    // Custom fields are not read: the value is skipped and an empty map is given.
    @FromJson
    @CustomFields
    fun fromJson(jsonReader: JsonReader): Map<String, String> = mapOf<String, String>().also { jsonReader.skipValue() }
}
