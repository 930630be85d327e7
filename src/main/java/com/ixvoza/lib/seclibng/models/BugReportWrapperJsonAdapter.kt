/*
 * Converts a BugReportWrapper to and from a JSON object with three required keys, handing each
 * value to an adapter that the Moshi instance supplies. Reading matches each name against a fixed
 * options table, keeps the last value seen for each key and builds the wrapper only once the
 * object is closed. Writing always emits the three keys in the same order.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class BugReportWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BugReportWrapper>() {
    /**
     * selectName returns the index into this list (0 bugReport, 1 application, 2 device) or -1 for
     * any other name, so the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bugReport", "application", "device")

    /**
     * Each delegate is looked up once, at construction, with no qualifier annotations.
     */
    private val bugReportAdapter: JsonAdapter<BugReport> =
        moshi.adapter(BugReport::class.java, emptySet(), "bugReport")

    private val applicationDetailsAdapter: JsonAdapter<ApplicationDetails> =
        moshi.adapter(ApplicationDetails::class.java, emptySet(), "application")

    private val deviceAdapter: JsonAdapter<Device> =
        moshi.adapter(Device::class.java, emptySet(), "device")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BugReportWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): BugReportWrapper {
        var bugReport: BugReport? = null
        var application: ApplicationDetails? = null
        var device: Device? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> bugReport = bugReportAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bugReport", "bugReport", reader)
                1 -> application = applicationDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "application", "application", reader)
                2 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
                        "device", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipValue discards the whole value, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported here, after the object is consumed; for example
        // {"bugReport":{},"device":{}} fails on application.
        return BugReportWrapper(
            bugReport = bugReport ?: throw Util.missingProperty("bugReport", "bugReport", reader),
            application = application ?: throw Util.missingProperty("application", "application",
                    reader),
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, wrapper: BugReportWrapper?) {
        if (wrapper == null) {
            // A null wrapper is rejected, so callers must use nullSafe() to write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bugReport")
        bugReportAdapter.toJson(writer, wrapper.bugReport)
        writer.name("application")
        applicationDetailsAdapter.toJson(writer, wrapper.application)
        writer.name("device")
        deviceAdapter.toJson(writer, wrapper.device)
        writer.endObject()
    }
}
