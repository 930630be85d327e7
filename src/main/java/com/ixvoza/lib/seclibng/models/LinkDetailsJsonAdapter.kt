/*
 * Converts LinkDetails to and from a JSON object with a single href key, and hands the string
 * value to an adapter obtained from Moshi. Reading records in a bit mask whether href was seen, so
 * the data class default fills it when absent; writing always emits href.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [LinkDetails].
 */
internal class LinkDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  @Volatile
  private var constructorRef: Constructor<LinkDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"LinkDetails"})"

  override fun fromJson(reader: JsonReader): LinkDetails {
    var href: String? = null
    // Bit 0 set means href has not been read yet. Reading it clears the bit, so -1 becomes -2, the
    // value checked after the loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          href = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          // Unknown names are skipped along with their whole value, so extra keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the primary constructor, otherwise let the defaults constructor fill the rest
    if (mask0 == -2) {
      return LinkDetails(
        href = href
      )
    } else {
      // The synthetic defaults constructor is looked up once by reflection and then cached. Its
      // Int argument is the mask, and each set bit asks for that parameter's declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          LinkDetails::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
          .also { constructorRef = it }

      return localConstructor.newInstance(
        href,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.endObject()
  }
}
