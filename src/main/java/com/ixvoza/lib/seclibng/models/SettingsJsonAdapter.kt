/*
 * Converts between JSON and the Settings model with Moshi. fromJson maps each snake_case key to a
 * constructor argument, and toJson writes all seventeen keys back in the same fixed order. While
 * reading, fromJson clears one bit of an Int mask for each key it finds. If every key was seen,
 * the primary constructor is called directly. Otherwise Kotlin's default-argument constructor is
 * found by reflection and given the mask, so the Settings defaults fill the gaps. The delegate
 * adapters are built once from the Moshi instance, and the reflective constructor is cached in a
 * volatile field shared by all calls.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Custom adapter for the Settings data class as well as a way of serialising/deserialising non-primitive
 * fields within the Settings data class
 *
 */
internal class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {

    // options holding the json keys of the Settings class
    private val options: JsonReader.Options = JsonReader.Options.of(
        "service_start_delay",
        "flush_interval_seconds",
        "flush_event_count",
        "no_events_in_flush",
        "max_events_in_database",
        "max_number_of_events",
        "max_number_of_resets",
        "max_attachment_size",
        "max_attachment_count",
        "no_user_id_event_age",
        "blacklist",
        "dynamicPII",
        "network_retry",
        "max_description_size",
        "app_rate_success_interval",
        "app_rate_failure_interval",
        "app_rate_num_of_sessions"
    )

    // int adapter used for Settings class fields that are integers
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "serviceStartDelay"
    )

    // adapter for the list of maps used in the 'blacklist' field
    private val listOfMapOfStringStringAdapter: JsonAdapter<List<Map<String, String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    String::class.java
                )
            ),
            emptySet(), "blacklistObject"
        )

    // adapter for the nullable field 'dynamicPII' object
    private val nullableDynamicPIIAdapter: JsonAdapter<DynamicPII?> =
        moshi.adapter(DynamicPII::class.java, emptySet(), "dynamicPII")

    // adapter for the 'network_retry' field object
    private val apiRetryAdapter: JsonAdapter<ApiRetry> =
        moshi.adapter(
            ApiRetry::class.java,
            emptySet(),
            "apiRetry"
        )

    // cached reflective constructor of the Settings class, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<Settings>? = null

    /**
     * Label returned when the adapter is printed; the builder's capacity of 30 exactly fits the 30
     * characters of "GeneratedJsonAdapter(Settings)".
     */
    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Settings")
            .append(')').toString()
    }

    /**
     * Map the json response into a Settings object using the definitions defined earlier
     *
     * @param reader: JsonReader - permits being read to consume the stream of data and give back clean data
     * @return a Settings object containing the interpreted json object
     */
    override fun fromJson(reader: JsonReader): Settings {
        // initial values; absent fields take the Settings constructor defaults
        var flushIntervalSeconds0 = 0
        // Int fields start at 0. For a key that never appears, this 0 is only a placeholder: its
        // mask bit stays set, so the constructor replaces it.
        var serviceStartDelay1 = 0
        var flushEventCount2 = 0
        var flushEventChunk3 = 0

        var maxEventsInDB6 = 0
        var maxEventsCount7 = 0
        var maxResetsCount8 = 0
        var maxAttachmentSize9 = 0
        var maxAttachmentCount10 = 0
        var maxEventAge11 = 0
        // Object fields start null. blacklist and network_retry can only become non-null by being
        // read, because an explicit JSON null for them throws, whereas dynamicPII may legally stay
        // null.
        var blacklistObject12: List<Map<String, String>>? = null
        var dynamicPII13: DynamicPII? = null
        var apiRetry14: ApiRetry? = null
        var appRateSuccessInterval16 = 0
        var appRateFailureInterval17 = 0
        var appRateNumOfSessions18 = 0
        var maxDescriptionSize15 = 0

        // Bit i of this mask stands for the field at options index i, and a set bit means "not
        // read, use the default". Starting from -1 marks all 17 fields as missing, and every
        // branch below clears its own bit.
        var mask1 = -1

        // go through the reader to obtain all of the data
        // if a field was missing then its default is used
        reader.beginObject()
        // Keys may come in any order. A duplicate key overwrites the earlier value and clears an
        // already clear bit again, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the index of the matched string in options, or -1 for an unknown
            // key. The branch numbers must therefore stay in the same order as the options list
            // and as the mask bits.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for an Int field is rejected with a JsonDataException naming
                    // both the Kotlin property and the JSON key, rather than falling back to the
                    // default.
                    serviceStartDelay1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceStartDelay", "service_start_delay",
                        reader
                    )
                    // Clears bit 0: -1 and 1.inv() gives -2 (binary ...11110), so the constructor
                    // uses the parsed value for serviceStartDelay.
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    flushIntervalSeconds0 = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "flushIntervalSeconds", "flush_interval_seconds",
                            reader
                        )
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    flushEventCount2 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flushEventCount", "flush_event_count",
                                reader
                            )
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    flushEventChunk3 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flushEventChunk",
                                "no_events_in_flush", reader
                            )
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    maxEventsInDB6 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maxEventsInDB", "max_events_in_database",
                                reader
                            )
                    mask1 = mask1 and 16.inv()
                }
                5 -> {
                    maxEventsCount7 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maxEventsCount", "max_number_of_events",
                                reader
                            )
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    maxResetsCount8 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maxResetsCount", "max_number_of_resets",
                                reader
                            )
                    mask1 = mask1 and 64.inv()
                }
                7 -> {
                    maxAttachmentSize9 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maxAttachmentSize", "max_attachment_size",
                                reader
                            )
                    mask1 = mask1 and 128.inv()
                }
                8 -> {
                    maxAttachmentCount10 = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxAttachmentCount", "max_attachment_count",
                            reader
                        )
                    mask1 = mask1 and 256.inv()
                }
                9 -> {
                    maxEventAge11 =  intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxEventAge", "no_user_id_event_age", reader)
                    mask1 = mask1 and 512.inv()
                }

                10 -> {
                    blacklistObject12 = listOfMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blacklistObject", "blacklist", reader)
                    mask1 = mask1 and 1024.inv()
                }
                11 -> {
                    // No null check here: an explicit "dynamicPII": null still clears bit 11, so
                    // null is passed to the constructor instead of the property's default.
                    dynamicPII13 = nullableDynamicPIIAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                12 -> {
                    apiRetry14 = apiRetryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiRetry", "network_retry", reader)
                    mask1 = mask1 and 4096.inv()
                }
                13 -> {
                    maxDescriptionSize15 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDescriptionSize", "max_description_size", reader)
                    mask1 = mask1 and 8192.inv()
                }
                14 -> {
                    appRateSuccessInterval16 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appRateSuccessInterval", "app_rate_success_interval", reader)
                    mask1 = mask1 and 16384.inv()
                }
                15 -> {
                    appRateFailureInterval17 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appRateFailureInterval", "app_rate_failure_interval", reader)
                    mask1 = mask1 and 32768.inv()
                }
                16 -> {
                    appRateNumOfSessions18 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appRateNumOfSessions", "app_rate_num_of_sessions", reader)
                    // 65536 is bit 16, the last of the 17 fields. Together the masks 1 through
                    // 65536 cover bits 0 to 16 once each.
                    mask1 = mask1 and 65536.inv()
                }
                -1 -> {
                    // On -1, selectName has not consumed the name. Both the name and its whole
                    // value, including any nested object or array, are skipped so the reader sits
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It must follow the loop, which stops when hasNext reports
        // the end of this object.
        reader.endObject()
        // -131072 is -1 with bits 0 to 16 cleared, which means every one of the 17 keys was
        // present.
        if (mask1 == -131072) {
            // With all keys present, these casts cannot fail. blacklist and network_retry threw on
            // null, so reaching here means both were assigned non-null values.
            return Settings(
                serviceStartDelay1,
                flushIntervalSeconds0,
                flushEventCount2,
                flushEventChunk3,
                maxEventsInDB6,
                maxEventsCount7,
                maxResetsCount8,
                maxAttachmentSize9,
                maxAttachmentCount10,
                maxEventAge11,
                blacklistObject12 as List<Map<String, String>>,
                dynamicPII13,
                apiRetry14 as ApiRetry,
                maxDescriptionSize15,
                appRateSuccessInterval16,
                appRateFailureInterval17,
                appRateNumOfSessions18
            )
        } else {
            // Copied to a local so the volatile field is read once. On the first call that lacks a
            // key, the lookup below runs and its result is stored for later calls.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Signature of Kotlin's default-argument constructor: the 17 property types in
                // declaration order, then an Int bitmask of arguments to default, then a
                // DefaultConstructorMarker slot.
                localConstructor = Settings::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    MutableList::class.java,
                    DynamicPII::class.java,
                    ApiRetry::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Placeholders (0 or null) for missing keys are ignored because their mask bits are
            // set. Example: JSON with every key except dynamicPII leaves only bit 11 set among
            // bits 0 to 16, so mask1 is -131072 + 2048 = -129024 and only dynamicPII takes its
            // default. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                *arrayOf(
                    serviceStartDelay1,
                    flushIntervalSeconds0,
                    flushEventCount2,
                    flushEventChunk3,
                    maxEventsInDB6,
                    maxEventsCount7,
                    maxResetsCount8,
                    maxAttachmentSize9,
                    maxAttachmentCount10,
                    maxEventAge11,
                    blacklistObject12,
                    dynamicPII13,
                    apiRetry14,
                    maxDescriptionSize15,
                    appRateSuccessInterval16,
                    appRateFailureInterval17,
                    appRateNumOfSessions18,
                    mask1,
                    null
                )
            )
        }
    }

    /**
     * Writes the Settings object as a json object
     *
     * @param writer: JsonWriter - The JsonWriter object used to write the data from the Settings object into
     * @param value_ : Settings - the Settings to convert from
     */
    override fun toJson(writer: JsonWriter, value_: Settings?) {
        // Writing a null Settings is refused. Callers that want null output must wrap the adapter
        // with nullSafe(), which writes JSON null itself without calling this method.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values."
            )
        }

        // Every property is written, including ones equal to their defaults, under the same keys
        // and in the same order as options, so the output of toJson can be read back by fromJson.
        writer.beginObject()

        writer.name("service_start_delay")
        intAdapter.toJson(writer, value_.serviceStartDelay)
        writer.name("flush_interval_seconds")
        intAdapter.toJson(writer, value_.flushIntervalSeconds)
        writer.name("flush_event_count")
        intAdapter.toJson(writer, value_.flushEventCount)
        writer.name("no_events_in_flush")
        intAdapter.toJson(writer, value_.flushEventChunk)
        writer.name("max_events_in_database")
        intAdapter.toJson(writer, value_.maxEventsInDB)
        writer.name("max_number_of_events")
        intAdapter.toJson(writer, value_.maxEventsCount)
        writer.name("max_number_of_resets")
        intAdapter.toJson(writer, value_.maxResetsCount)
        writer.name("max_attachment_size")
        intAdapter.toJson(writer, value_.maxAttachmentSize)
        writer.name("max_attachment_count")
        intAdapter.toJson(writer, value_.maxAttachmentCount)
        writer.name("no_user_id_event_age")
        intAdapter.toJson(writer, value_.maxEventAge)
        writer.name("blacklist")
        listOfMapOfStringStringAdapter.toJson(writer, value_.blacklistObject)
        writer.name("dynamicPII")
        // dynamicPII may be null here; how a null is written is up to the delegate adapter.
        this.nullableDynamicPIIAdapter.toJson(writer, value_.dynamicPII)
        writer.name("network_retry")
        apiRetryAdapter.toJson(writer, value_.apiRetry)
        writer.name("max_description_size")
        intAdapter.toJson(writer, value_.maxDescriptionSize)
        writer.name("app_rate_success_interval")
        intAdapter.toJson(writer, value_.appRateSuccessInterval)
        writer.name("app_rate_failure_interval")
        intAdapter.toJson(writer, value_.appRateFailureInterval)
        writer.name("app_rate_num_of_sessions")
        intAdapter.toJson(writer, value_.appRateNumOfSessions)

        writer.endObject()
    }
}
