/*
 * Codec registered for encoding ids 0 and 1 that descrambles the body with a fixed key through
 * HexUtils.
 */
package app.config2

import com.evrovia.telemetry.HexUtils

internal object KeyedPayloadCodec : PayloadCodec {
    override fun decode(data: ByteArray): ByteArray {
        // Works in place: the array passed in is modified and returned, so callers must not reuse
        // the original bytes.
        HexUtils.descramble(data, 0, data.size, -8526607216885045059L)
        return data
    }

    override fun supportedIds(): List<Int> = listOf(0, 1)

    fun createCodecPairs(): Array<Pair<Int, PayloadCodec>> {

        return PayloadCodec.CodecSupport.createCodecPairs(this)

    }
}
