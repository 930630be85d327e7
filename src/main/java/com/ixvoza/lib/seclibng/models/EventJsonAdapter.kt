/*
 * Converts Event to and from JSON through Moshi, using the hyphenated field names. fromJson
 * matches each key to an index in options and reads its value through a per-type delegate adapter.
 * For each field it sees, it clears one bit in a mask, and it uses that mask to pick a
 * constructor. If all fifteen JSON fields arrive, it calls the ordinary constructor. Otherwise it
 * calls the synthetic default constructor, looked up by reflection and cached, so that missing
 * fields take their Kotlin defaults. time and hasActivityDetails are never read or written, so a
 * round trip resets them.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ixvoza.lib.seclibng.enums.AppState
import com.ixvoza.lib.seclibng.enums.EventType
import com.ixvoza.lib.seclibng.enums.NetworkType
import com.ixvoza.lib.seclibng.enums.Orientation
import java.lang.reflect.Constructor

internal class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
  /**
   * selectName returns the position of a name in this list, and that position is the branch taken
   * in fromJson's when. Adding or reordering names therefore requires changing both places
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event-type",
      "device-orientation", "x-vf-trace-transaction-id", "x-vf-trace-timestamp",
      "x-vf-trace-session-id", "x-vf-app-state", "event-description", "event-element", "page-name",
      "subpage-name", "x-vf-trace-tid", "x-vf-user-id", "x-vf-net-band", "x-vf-net-type",
      "customFields")

  /**
   * The delegate adapters are fetched once per adapter instance from the Moshi passed in.
   * eventType uses a nullable adapter, so a JSON null is accepted for it alone.
   */
  private val nullableEventTypeAdapter: JsonAdapter<EventType?> =
      moshi.adapter(EventType::class.java, emptySet(), "eventType")

  private val orientationAdapter: JsonAdapter<Orientation> =
      moshi.adapter(Orientation::class.java, emptySet(), "deviceOrientation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java,
      emptySet(), "appState")

  private val networkTypeAdapter: JsonAdapter<NetworkType> =
      moshi.adapter(NetworkType::class.java, emptySet(), "networkType")

  /**
   * Passing the CustomFields qualifier makes Moshi look up the adapter registered for that
   * qualifier rather than its plain map adapter.
   */
  private val nullableMapOfStringStringAtCustomFieldsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), setOf(CustomFields()), "customFields")

  @Volatile
  private var constructorRef: Constructor<Event>? = null

  /**
   * The capacity 27 is the exact length of "GeneratedJsonAdapter(Event)".
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Event").append(')')
  }

  override fun fromJson(reader: JsonReader): Event {
    reader.beginObject()
    // One bit per constructor parameter; a cleared bit marks a value that was read
    var mask: Int = -1
    var eventType: EventType? = null
    var deviceOrientation: Orientation? = null
    var transactionId: String? = null
    var timeStamp: String? = null
    var sessionId: String? = null
    var appState: AppState? = null
    var eventDescription: String? = null
    var eventElement: String? = null
    var pageName: String? = null
    var subpageName: String? = null
    var traceId: String? = null
    var userId: String? = null
    var netBand: String? = null
    var networkType: NetworkType? = null
    var customFields: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is kept here, unlike the other non-map fields, which throw on null.
          eventType = nullableEventTypeAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        1 -> {
          // A null value for a non-null property throws JsonDataException through
          // Util.unexpectedNull, naming the property, the JSON key and the reader path.
          deviceOrientation = orientationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceOrientation",
              "device-orientation", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        2 -> {
          transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
              "x-vf-trace-transaction-id", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        3 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "x-vf-trace-timestamp", reader)
          mask = mask and 0xffffffef.toInt()
        }
        4 -> {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "x-vf-trace-session-id", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        5 -> {
          appState = appStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appState",
              "x-vf-app-state", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        6 -> {
          eventDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventDescription",
              "event-description", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        7 -> {
          eventElement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventElement",
              "event-element", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        8 -> {
          pageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageName",
              "page-name", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        9 -> {
          subpageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subpageName",
              "subpage-name", reader)
          mask = mask and 0xfffffbff.toInt()
        }
        10 -> {
          traceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceId",
              "x-vf-trace-tid", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        11 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "x-vf-user-id", reader)
          mask = mask and 0xffffefff.toInt()
        }
        12 -> {
          netBand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("netBand",
              "x-vf-net-band", reader)
          mask = mask and 0xffffdfff.toInt()
        }
        13 -> {
          networkType = networkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkType",
              "x-vf-net-type", reader)
          mask = mask and 0xffffbfff.toInt()
        }
        14 -> {
          customFields = nullableMapOfStringStringAtCustomFieldsAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffe8001 leaves set only bit 0 (time) and bit 15 (hasActivityDetails), which are never
    // read, so every one of the fifteen JSON keys appeared. Those two fields then get their plain
    // defaults: the current time and false. The casts below cannot fail, because each bit is
    // cleared only after a non-null value was assigned.
    if (mask == 0xfffe8001.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Event(
          eventType = eventType,
          deviceOrientation = deviceOrientation as Orientation,
          transactionId = transactionId as String,
          timeStamp = timeStamp as String,
          sessionId = sessionId as String,
          appState = appState as AppState,
          eventDescription = eventDescription as String,
          eventElement = eventElement as String,
          pageName = pageName as String,
          subpageName = subpageName as String,
          traceId = traceId as String,
          userId = userId as String,
          netBand = netBand as String,
          networkType = networkType as NetworkType,
          customFields = customFields)
    }
    // When any key was missing, say "x-vf-trace-session-id", bit 5 stays set and sessionId is
    // still null, so the synthetic constructor substitutes "NA". It also substitutes a new UUID
    // for a missing transaction id and getStringDate() for a missing timestamp. The trailing null
    // fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
    val localConstructor: Constructor<Event>? = this.constructorRef
    return (localConstructor ?: Event::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        EventType::class.java, Orientation::class.java, String::class.java, String::class.java,
        String::class.java, AppState::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, NetworkType::class.java, Boolean::class.javaPrimitiveType,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
        0L,
        eventType,
        deviceOrientation,
        transactionId,
        timeStamp,
        sessionId,
        appState,
        eventDescription,
        eventElement,
        pageName,
        subpageName,
        traceId,
        userId,
        netBand,
        networkType,
        false,
        customFields,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: Event?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same fixed order as options; time and hasActivityDetails are left
    // out.
    writer.beginObject()
    writer.name("event-type")
    nullableEventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("device-orientation")
    orientationAdapter.toJson(writer, value_.deviceOrientation)
    writer.name("x-vf-trace-transaction-id")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("x-vf-trace-timestamp")
    stringAdapter.toJson(writer, value_.timeStamp)
    writer.name("x-vf-trace-session-id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("x-vf-app-state")
    appStateAdapter.toJson(writer, value_.appState)
    writer.name("event-description")
    stringAdapter.toJson(writer, value_.eventDescription)
    writer.name("event-element")
    stringAdapter.toJson(writer, value_.eventElement)
    writer.name("page-name")
    stringAdapter.toJson(writer, value_.pageName)
    writer.name("subpage-name")
    stringAdapter.toJson(writer, value_.subpageName)
    writer.name("x-vf-trace-tid")
    stringAdapter.toJson(writer, value_.traceId)
    writer.name("x-vf-user-id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("x-vf-net-band")
    stringAdapter.toJson(writer, value_.netBand)
    writer.name("x-vf-net-type")
    networkTypeAdapter.toJson(writer, value_.networkType)
    writer.name("customFields")
    nullableMapOfStringStringAtCustomFieldsAdapter.toJson(writer, value_.customFields)
    writer.endObject()
  }
}
