/*
 * Contract for a body decoder registered under one or more encoding ids. CodecSupport expands a
 * codec into one (id, codec) pair per id, and ConfigParser spreads these pairs into its lookup
 * map.
 */
package app.config2

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import javax.crypto.NoSuchPaddingException

internal interface PayloadCodec {
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        NoSuchPaddingException::class
    )
    fun decode(data: ByteArray): ByteArray
    fun supportedIds(): List<Int>

    object CodecSupport {

        @JvmStatic
        fun createCodecPairs(codec: PayloadCodec): Array<Pair<Int, PayloadCodec>> {
            // For example, ids [0, 1] give [(0, codec), (1, codec)].
            return codec.supportedIds().map { it to codec }.toTypedArray()
        }
    }
}
