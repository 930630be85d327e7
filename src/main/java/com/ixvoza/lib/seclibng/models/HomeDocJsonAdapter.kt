/*
 * Converts HomeDoc to and from JSON through Moshi, with "links" as its only key. Links values are
 * delegated to Moshi's nullable Links adapter, and any other key is skipped. A cleared bit 0 in
 * mask records that "links" appeared. With it, fromJson calls the plain constructor; without it,
 * fromJson calls the cached synthetic default constructor so that links takes its default.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HomeDocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeDoc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java,
      emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<HomeDoc>? = null

  /**
   * The capacity 29 is the exact length of "GeneratedJsonAdapter(HomeDoc)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("HomeDoc").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeDoc {
    reader.beginObject()
    // One bit per constructor parameter; a cleared bit marks a value that was read
    var mask: Int = -1
    var links: Links? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          links = nullableLinksAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffe means "links" was present, even if its value was null, so the direct
    // call is used. Otherwise mask is still -1 and links defaults to null.
    if (mask == 0xfffffffe.toInt()) {
      return HomeDoc(links = links)
    }
    val localConstructor: Constructor<HomeDoc>? = this.constructorRef
    return (localConstructor ?: HomeDoc::class.java.getDeclaredConstructor(Links::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }).newInstance(links, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: HomeDoc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    nullableLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
