/*
 * Turns an encoded configuration byte array into a JSONObject. The input is Base64 text whose
 * decoded form starts with a 4-byte big-endian marker followed by the body. Envelope.parseEnvelope
 * splits these apart. decodePayload then chooses a PayloadCodec by the marker's encoding id,
 * decodes the body and gunzips it when the compression flag is set. The three public entry points
 * differ only in which encoding ids they accept. Failures are logged to Monitor and become an
 * empty JSONObject, so callers get no exception.
 */
package app.config2

import android.util.Base64
import com.evrovia.telemetry.HexUtils
import kotlin.NoWhenBranchMatchedException
import app.monitor2.Monitor
import org.json.JSONObject
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import javax.crypto.NoSuchPaddingException

object ConfigParser {
    /**
     * Maps each encoding id to its codec. If two codecs claim the same id, mapOf keeps the later
     * pair, so the listing order here decides which one wins.
     */
    private val codecs = mapOf(
            *KeyedPayloadCodec.createCodecPairs(),
            *SecondaryPayloadCodec.createCodecPairs(),
            *LegacyPayloadCodec.createCodecPairs()
        )

    @JvmStatic
    fun parseDefault(defaultConfig: ByteArray?): JSONObject {
        val supportedIds =
            KeyedPayloadCodec.supportedIds() + SecondaryPayloadCodec.supportedIds() + LegacyPayloadCodec.supportedIds()
        return decodeEnvelope(defaultConfig, supportedIds)
    }

    fun parse(encoded: ByteArray?): JSONObject {
        val supportedIds =
            KeyedPayloadCodec.supportedIds() + SecondaryPayloadCodec.supportedIds() + LegacyPayloadCodec.supportedIds()
        return decodeEnvelope(encoded, supportedIds)
    }

    @JvmStatic
    fun parseLegacy(encoded: ByteArray?): JSONObject {
        // Accepts only the ids LegacyPayloadCodec lists; an envelope with any other id decodes to
        // an empty object.
        return decodeEnvelope(encoded, LegacyPayloadCodec.supportedIds())
    }

    private fun decodeEnvelope(encoded: ByteArray?, supportedIds: List<Int>): JSONObject {
        if (encoded != null) {
            try {
                val payload = decodePayload(encoded, supportedIds)
                // The bytes are read as UTF-8. An empty payload makes JSONObject throw, which
                // lands in the catch and yields an empty object.
                return JSONObject(String(payload))
            } catch (e: Exception) {
                Monitor.logException(e)
            }
        }
        return JSONObject()
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        NoSuchPaddingException::class
    )
    private fun decodePayload(encoded: ByteArray, supportedIds: List<Int>): ByteArray {
        val envelope = Envelope.parseEnvelope(encoded)
        // An empty body or an id outside supportedIds returns no bytes instead of throwing.
        if (envelope.getBody().isEmpty() || !supportedIds.contains(envelope.getEncodingId())) {
            return ByteArray(0)
        }

        // Reached only for an accepted id that has no codec in the map.
        val codec = codecs[envelope.getEncodingId()] ?: throw NoWhenBranchMatchedException()
        val decoded = codec.decode(envelope.getBody())
        return if (envelope.isCompressed()) {
            HexUtils.gzip_uncompress(decoded)
        } else {
            decoded
        }
    }

    class Envelope(
        private val formatFlags: Int,
        private val encodingId: Int,
        private val body: ByteArray
    ) {
        fun getEncodingId(): Int = encodingId

        fun getBody(): ByteArray = body

        /**
         * Bit 0 of the flags, which is bit 16 of the marker, marks a gzip-compressed body.
         */
        fun isCompressed(): Boolean = formatFlags and 1 != 0

        companion object EnvelopeParser {

            /**
             * Example: decoded bytes 00 01 00 02 followed by the body give marker 65538, encoding
             * id 2 and flags 1, so the body is treated as compressed. Flags are read only for ids
             * 1 to 3, and a negative marker leaves the id at -1. Empty input gives id -1 and an
             * empty body.
             */
            fun parseEnvelope(encoded: ByteArray): Envelope {
                var encodingId = -1
                var body = ByteArray(0)
                var formatFlags = 0

                if (encoded.isNotEmpty()) {
                    val decoded = Base64.decode(encoded, Base64.NO_WRAP)
                    val bodyLength = decoded.size - 4
                    val typeMarker = ByteArray(4)
                    System.arraycopy(decoded, 0, typeMarker, 0, 4)
                    // Low 16 bits carry the encoding id, high 16 bits the format flags.
                    val marker = readIntBigEndian(typeMarker, 0)
                    if (marker >= 0) {
                        encodingId = marker and 65535
                        if (encodingId in 1..3) {
                            formatFlags = marker and 65535.inv() shr 16
                        }
                    }
                    // The body is everything after the 4 marker bytes.
                    body = ByteArray(bodyLength)
                    System.arraycopy(decoded, 4, body, 0, bodyLength)
                }

                return Envelope(formatFlags, encodingId, body)
            }

            private fun readIntBigEndian(bytes: ByteArray, offset: Int): Int {
                var value = 0
                for (i in 0 until 4) {
                    if (i + offset >= bytes.size) break
                    // Shifts in one unsigned byte per pass, most significant first; the mask stops
                    // negative bytes from sign-extending.
                    value = value shl 8 or (bytes[i].toInt() and 255)
                }
                return value
            }
        }
    }
}
