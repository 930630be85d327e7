/*
 * Reads and writes Links as a JSON object with six link-relation keys, and one shared nullable
 * LinkDetails adapter handles every value. fromJson walks the object, maps each recognised name to
 * a field by its position in the options list, and records in a bit mask which fields appeared.
 * When all six appeared it calls the primary constructor. Otherwise it passes the mask to a cached
 * reflective constructor, so absent fields take their defaults. toJson writes every key in a fixed
 * order.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Links].
 */
internal class LinksJsonAdapter(moshi: Moshi) : JsonAdapter<Links>() {
  /**
   * Each name's index here is both the branch number in fromJson and the bit position in the mask,
   * so reordering this list means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "http://a42.ixvoza.com/rels/sec/submit-events", "http://a42.ixvoza.com/rels/sec/submit-crash",
      "report-submission", "report-attachment-submission",
      "http://a42.ixvoza.com/rels/sec/settings", "rate-submission")

  /**
   * A single adapter serves all six fields because they share the LinkDetails? type.
   */
  private val nullableLinkDetailsAdapter: JsonAdapter<LinkDetails?> =
      moshi.adapter(LinkDetails::class.java, emptySet(), "submitEvent")

  @Volatile
  private var constructorRef: Constructor<Links>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"Links"})"

  override fun fromJson(reader: JsonReader): Links {
    var submitEvent: LinkDetails? = null
    var submitCrash: LinkDetails? = null
    var submitBugReport: LinkDetails? = null
    var submitBugReportAttachments: LinkDetails? = null
    var settings: LinkDetails? = null
    var submitRate: LinkDetails? = null
    // Each bit from 0x1 to 0x20 marks a field not yet read. For example, reading only the crash
    // and settings keys clears 0x2 and 0x10 and leaves -19, which sends construction down the
    // defaults path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          submitEvent = nullableLinkDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          submitCrash = nullableLinkDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          submitBugReport = nullableLinkDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          submitBugReportAttachments = nullableLinkDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          settings = nullableLinkDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          submitRate = nullableLinkDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor, otherwise let the defaults constructor fill the rest
    if (mask0 == -64) {
      return Links(
        submitEvent = submitEvent,
        submitCrash = submitCrash,
        submitBugReport = submitBugReport,
        submitBugReportAttachments = submitBugReportAttachments,
        settings = settings,
        submitRate = submitRate
      )
    } else {
      // The lookup happens on the first partial object, and the result is cached in a volatile
      // field. Two threads racing here may both do the lookup, which only repeats the work.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          Links::class.java.getDeclaredConstructor(LinkDetails::class.java, LinkDetails::class.java,
          LinkDetails::class.java, LinkDetails::class.java, LinkDetails::class.java,
          LinkDetails::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
          .also { constructorRef = it }

      return localConstructor.newInstance(
        submitEvent,
        submitCrash,
        submitBugReport,
        submitBugReportAttachments,
        settings,
        submitRate,
        mask0,
        null
      )
    }
  }

  /**
   * Moshi's writer drops null values unless serializeNulls is enabled, so null entries may be
   * missing from the output.
   */
  override fun toJson(writer: JsonWriter, value_: Links?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("http://a42.ixvoza.com/rels/sec/submit-events")
    nullableLinkDetailsAdapter.toJson(writer, value_.submitEvent)
    writer.name("http://a42.ixvoza.com/rels/sec/submit-crash")
    nullableLinkDetailsAdapter.toJson(writer, value_.submitCrash)
    writer.name("report-submission")
    nullableLinkDetailsAdapter.toJson(writer, value_.submitBugReport)
    writer.name("report-attachment-submission")
    nullableLinkDetailsAdapter.toJson(writer, value_.submitBugReportAttachments)
    writer.name("http://a42.ixvoza.com/rels/sec/settings")
    nullableLinkDetailsAdapter.toJson(writer, value_.settings)
    writer.name("rate-submission")
    nullableLinkDetailsAdapter.toJson(writer, value_.submitRate)
    writer.endObject()
  }
}
