/*
 * Stateless helpers: compress and decompress run a Deflater or Inflater over a whole array in
 * memory, and hash folds text into a 64-bit value. decompress expects the zlib header, so it reads
 * the output of compress called with nowrap false. Each codec is ended in finally, so its native
 * memory is freed even when a call throws.
 */
package com.tm.txflags

import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import java.util.zip.Inflater

/** Deflate compression of stored telemetry records, and a short one-way hash of text. */
object CompressionUtil {

    /** nowrap leaves out the zlib header and checksum. */
    @JvmStatic
    fun compress(data: ByteArray, nowrap: Boolean): ByteArray {
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, nowrap)
        try {
            deflater.setInput(data)
            deflater.finish()
            val out = ByteArrayOutputStream(data.size / 2 + 16)
            val buf = ByteArray(4096)
            // Each deflate call fills at most 4096 bytes; the loop runs until the deflater reports
            // that all input is flushed.
            while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf))
            return out.toByteArray()
        } finally {
            deflater.end()
        }
    }

    @JvmStatic
    fun decompress(data: ByteArray): ByteArray {
        val inflater = Inflater()
        try {
            inflater.setInput(data)
            val out = ByteArrayOutputStream(data.size * 2)
            val buf = ByteArray(4096)
            while (!inflater.finished()) {
                val n = inflater.inflate(buf)
                // Stops when nothing came out and the inflater wants more input or a preset
                // dictionary, as with truncated data, so the loop cannot spin forever; whatever
                // was inflated so far is returned.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buf, 0, n)
            }
            return out.toByteArray()
        } finally {
            inflater.end()
        }
    }

    /** 64-bit FNV-1a of the text's UTF-8 bytes. */
    @JvmStatic
    fun hash(text: String): Long {
        // FNV-1a 64-bit offset basis, written as a signed Long.
        var h = -0x340d631b7bdddcdbL
        for (b in text.toByteArray(Charsets.UTF_8)) {
            // Masking with 0xff keeps bytes above 127 from sign-extending; the multiplication
            // wraps modulo 2^64.
            h = h xor (b.toLong() and 0xff)
            h *= 0x100000001b3L
        }
        return h
    }
}
