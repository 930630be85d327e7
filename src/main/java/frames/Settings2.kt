package frames

/** Setting values keyed by id, with a bitmask of which ids are set.  */
class Settings2 {
    /**
     * Bit n set means id n holds a value. Unset slots read as 0, so check isSet before trusting
     * get.
     */
    private var presentFlags: Int = 0
    private val values = IntArray(SIZE)

    /** Copies every setting that is set in `other` into this instance.  */
    internal fun merge(other: Settings2) {
        // Ids set in both take other's value. Ids unset in other keep their current value.
        for (i in 0..Settings2.SIZE - 1) {
            if (other.isSet(i)) set(i, other[i])
        }
    }

    /**
     * Writes `value` as the setting for `id`. Ids outside the table are ignored.  */
    internal operator fun set(id: Int, value: Int): Settings2 {
        // Accepting only 0 until SIZE keeps the shift below within the Int mask and the index
        // within the array.
        if (id < 0 || id >= this.values.size) {
            return this // Discard unknown settings.
        }

        // For example, id 7 gives 1 shl 7 = 128 (0x80).
        val bit = 1 shl id
        presentFlags = presentFlags or bit
        values[id] = value
        return this
    }

    /**
     * Returns the value stored for `id`.  */
    internal operator fun get(id: Int): Int {
        // There is no presence check: an unset id returns 0, and an id outside 0..9 throws
        // ArrayIndexOutOfBoundsException.
        return values[id]
    }

    /** Returns the number of settings that are set.  */
    internal fun size(): Int {
        // For example, ids 1 and 7 set gives flags 0b10000010, so the size is 2.
        return Integer.bitCount(presentFlags)
    }

    /** Returns the value for HEADER_TABLE_SIZE, or -1 when it is unset.  */
    internal fun getHeaderTableSize(): Int {
        val bit = 1 shl Settings2.HEADER_TABLE_SIZE
        return if (presentFlags and bit != 0) values[Settings2.HEADER_TABLE_SIZE] else -1
    }

    /** Returns the value for INITIAL_WINDOW_SIZE, or 65535 when it is unset.  */
    internal fun getInitialWindowSize(): Int {
        val bit = 1 shl Settings2.INITIAL_WINDOW_SIZE
        return if (presentFlags and bit != 0) values[Settings2.INITIAL_WINDOW_SIZE] else 65535
    }

    /** Returns Integer.MAX_VALUE when MAX_CONCURRENT_STREAMS is unset.  */
    internal fun getMaxConcurrentStreams(): Int {
        val bit = 1 shl Settings2.MAX_CONCURRENT_STREAMS
        return if (presentFlags and bit != 0) values[Settings2.MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE
    }

    /** Returns the value for MAX_FRAME_SIZE or `defaultValue`.  */
    internal fun getMaxFrameSize(defaultValue: Int): Int {
        val bit = 1 shl Settings2.MAX_FRAME_SIZE
        return if (presentFlags and bit != 0) values[Settings2.MAX_FRAME_SIZE] else defaultValue
    }

    /** Returns true if a setting exists for id.  */
    internal fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return presentFlags and bit != 0
    }

    companion object {

        /**
         * This bounds both the array and the bitmask, so it must stay at 32 or less.
         */
        internal const val SIZE = 10

        internal const val HEADER_TABLE_SIZE = 1

        internal const val MAX_CONCURRENT_STREAMS = 4

        internal const val MAX_FRAME_SIZE = 5

        internal const val INITIAL_WINDOW_SIZE = 7

    }
}
