/*
 * Holds a message number and a transmit attempt count, and packs them into one Int with attempts
 * in the low 8 bits and the message number above. fromPacked reverses this and keeps 16 bits of
 * the message number; for example, 0x1203 gives messageNumber 0x12 and txAttempted 3.
 */
package com.tm.txflags

class TxFlags(var messageNumber: Int = 0, var txAttempted: Int = 0) {
    /**
     * Round-trips through fromPacked only while txAttempted is 0..255 and messageNumber is
     * 0..0xFFFF.
     */
    fun pack(): Int = (messageNumber shl 8) or txAttempted

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TxFlags) return false

        if (messageNumber != other.messageNumber) return false
        if (txAttempted != other.txAttempted) return false

        return true
    }

    // Returns the current attempt count and increments it, capped at 255.
    fun nextTxAttempt(): Int {
        // apply returns the Int read before the increment; for example, at 5 it returns 5 and
        // leaves 6, and at 255 it returns 255 and stays 255.
        return txAttempted.apply {
            if (this < 0xFF)
                txAttempted++
        }
    }

    override fun hashCode(): Int {
        var result = messageNumber
        result = 31 * result + txAttempted
        return result
    }

    override fun toString(): String = "TxFlags(messageNumber=$messageNumber, txAttempted=$txAttempted)"

    companion object Factory {
        @JvmStatic
        fun fromPacked(packed: Int): TxFlags = TxFlags().apply {
            txAttempted = packed and 0x000000FF
            messageNumber = (packed shr 8) and 0x0000FFFF
        }
    }
}
