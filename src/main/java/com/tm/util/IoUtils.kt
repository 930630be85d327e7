package com.tm.util

import java.io.Closeable

object IoUtils {
    /** Closes the stream and ignores a failure to close it. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
