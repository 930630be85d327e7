/*
 * Converts NetworkEventDescription to and from a JSON object with eight fixed keys, using Moshi's
 * streaming reader and writer. fromJson matches each key by its position in an Options table and
 * skips unknown keys. It requires requestDate and endPoint, and copies the other fields onto the
 * built object only when their keys were seen, so absent keys keep the class's own defaults.
 * toJson writes all eight keys in the same order.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NetworkEventDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkEventDescription>() {
    /**
     * Key order matters here: selectName returns the index in this list, and the when branches in
     * fromJson switch on that index, so inserting or reordering a name shifts every branch. The
     * JSON key endPoint feeds the url property, and responseTimeinMS feeds tookMs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestDate",
        "endPoint",
        "error",
        "protocol",
        "responseCode",
        "responseContentType",
        "responseMessage",
        "responseTimeinMS"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestDate")
    /**
     * Used for the four optional text fields; unlike stringAdapter, a JSON null here is a valid
     * result and is stored as null instead of triggering a throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "responseCode"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "tookMs"
    )

    @Volatile
    private var constructorRef: Constructor<NetworkEventDescription>? = null
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkEventDescription").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkEventDescription {
        var requestDate: String? = null
        var endPoint: String? = null
        var error: String? = null
        var protocol: String? = null
        var responseCode: Int? = null
        var responseContentType: String? = null
        var responseMessage: String? = null
        var tookMs: Long? = null
        // These flags tell a key sent as null apart from a key left out: an explicit null
        // overwrites the property with null, while an absent key leaves whatever
        // NetworkEventDescription initialised it to.
        var error_isPresent = false
        var protocol_isPresent2 = false
        var responseContentType_isPresent2 = false
        var responseMessage_isPresent2 = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be skipped for an unrecognised key, or the
                    // reader would stay on the value and the next selectName would misread it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A literal null for a required string fails here with unexpectedNull, while a
                // missing key fails later with missingProperty when the object is built.
                0 -> requestDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestDate",
                    "requestDate",
                    reader
                )
                1 -> endPoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "endPoint",
                    reader
                )
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    error_isPresent = true
                }
                3 -> {
                    protocol = nullableStringAdapter.fromJson(reader)
                    protocol_isPresent2 = true
                }
                // responseCode and tookMs need no presence flags: a JSON null for either throws
                // right here, so a null local afterwards can only mean the key was absent.
                4 -> responseCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseCode",
                    "responseCode", reader
                )
                5 -> {
                    responseContentType = nullableStringAdapter.fromJson(reader)
                    responseContentType_isPresent2 = true
                }
                6 -> {
                    responseMessage = nullableStringAdapter.fromJson(reader)
                    responseMessage_isPresent2 = true
                }
                7 -> tookMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tookMs",
                    "responseTimeinMS", reader
                )
            }
        }
        reader.endObject()
        // Only requestDate and url go through the constructor; the other six are mutable
        // properties set afterwards. For example, {"requestDate":"r","endPoint":"u","error":null}
        // sets error to null and leaves protocol, responseCode and the rest at their defaults.
        return NetworkEventDescription(
            requestDate = requestDate ?: throw Util.missingProperty("requestDate", "requestDate", reader),
            url = endPoint ?: throw Util.missingProperty("url", "endPoint", reader)
        ).apply {
            if (error_isPresent) this.error = error
            if (protocol_isPresent2) this.protocol = protocol
            // Assigning the existing value back keeps the default when the key was absent.
            this.responseCode = if (responseCode == null) this@apply.responseCode else
                responseCode
            if (responseContentType_isPresent2) this.responseContentType = responseContentType
            if (responseMessage_isPresent2) this.responseMessage = responseMessage
            this.tookMs = if (tookMs == null) this@apply.tookMs else tookMs
        }
    }

    override fun toJson(writer: JsonWriter, value_: NetworkEventDescription?) {
        if (value_ == null) {
            // This adapter rejects null by contract, so callers that may pass null need the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including optional fields that hold null, so the
        // output shape does not depend on which fields are set.
        writer.beginObject()
        writer.name("requestDate")
        stringAdapter.toJson(writer, value_.requestDate)
        writer.name("endPoint")
        stringAdapter.toJson(writer, value_.url)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("protocol")
        nullableStringAdapter.toJson(writer, value_.protocol)
        writer.name("responseCode")
        intAdapter.toJson(writer, value_.responseCode)
        writer.name("responseContentType")
        nullableStringAdapter.toJson(writer, value_.responseContentType)
        writer.name("responseMessage")
        nullableStringAdapter.toJson(writer, value_.responseMessage)
        writer.name("responseTimeinMS")
        longAdapter.toJson(writer, value_.tookMs)
        writer.endObject()
    }
}
