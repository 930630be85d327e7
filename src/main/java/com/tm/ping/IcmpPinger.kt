/*
 * Runs the system ping command against one address and hands the parsed result to a handler. The
 * init block replaces the default "-c 5" arguments with the configured ICMP parameters before
 * run() can use them. run() starts the process, posts the started message, waits for the process
 * to exit, reads all of its standard output into a buffer, then passes that text (or null) with an
 * error code and message to PingProbe.parsePingResponse. cancel() is meant for another thread: it
 * stops the loop and closes the stream, buffer and process that run() shares through fields.
 */
package com.tm.ping

import android.os.Handler
import com.tm.config.SpeedTestSettings
import com.tm.util.IoUtils
import java.io.ByteArrayOutputStream
import java.io.InputStream
import net.jalvovia.PingProbe

class IcmpPinger(
    private val handler: Handler,
    private val address: String,
    private val pingType: PingType,
    stConfiguration: SpeedTestSettings,
) : PingTask() {
    enum class PingType {
        ICMP_URL,
        ICMP_GATEWAY
    }

    private var process: Process? = null
    private var inputStream: InputStream? = null
    private var output: ByteArrayOutputStream? = null
    private var running = true
    private var params = "-c 5"

    /**
     * Closing the stream makes a blocked read in run() fail, so the read loop stops with code 503.
     */
    override fun cancel() {
        running = false
        IoUtils.closeQuietly(inputStream)
        IoUtils.closeQuietly(output)
        if (process != null) {
            process!!.destroy()
        }
    }

    override fun run() {
        var errorMessage: String? = ""
        val fallbackMessage = "n/a"
        // 0: success, 506: ping could not be started or awaited, 503: ping output could not be read
        var errorCode = 0
        // The loop body always ends by setting running to false, so the command runs at most once;
        // the loop only lets cancel or an interrupt skip it entirely.
        while (!Thread.currentThread().isInterrupted && running) {
            val r = Runtime.getRuntime()
            try {
                // Parameters are split on whitespace so each becomes its own argument, e.g. "-c 5
                // -W 2" for host h gives ping, -c, 5, -W, 2, h.
                process = r.exec((listOf("ping") + params.trim().split(Regex("\\s+")) + address).toTypedArray())
            } catch (e: Exception) {
                errorMessage = e.message ?: fallbackMessage
                errorCode = 506
                running = false
                break
            }
            // A local copy lets the compiler treat the process as non-null in this block.
            val process = process
            if (process != null) {
                try {
                    // ping is running
                    handler.sendEmptyMessage(302)
                    process.waitFor()
                } catch (e: Exception) {
                    errorMessage = e.message ?: fallbackMessage
                    errorCode = 506
                    running = false
                    break
                }
                try {
                    inputStream = this.process?.inputStream
                } catch (e: Exception) {
                    errorMessage = e.message ?: fallbackMessage
                    errorCode = 503
                    running = false
                    break
                }
                val buffer = ByteArray(1024)
                output = ByteArrayOutputStream()
                var len = 0
                // len starts at 0 so the loop is entered; read returns -1 at end of stream, which
                // ends it, and a 0-byte read writes nothing.
                while (len > -1) {
                    try {
                        len = inputStream!!.read(buffer)
                        if (len > 0) {
                            output!!.write(buffer, 0, len)
                        }
                    } catch (e: Exception) {
                        errorMessage = e.message ?: fallbackMessage
                        errorCode = 503
                        running = false
                        break
                    }
                }
                // The stream is closed and the process destroyed only after the whole output has
                // been read.
                IoUtils.closeQuietly(inputStream)
                process.destroy()
            } else {
                errorCode = 503
                errorMessage = "Ping failed"
            }
            running = false
        }
        // The result is built and posted even after an error, carrying the error code and the
        // exception message or "n/a".
        val result =
            PingProbe.parsePingResponse(
                pingType,
                if (output != null) output.toString() else null,
                address,
                errorCode,
                errorMessage,
            )
        // ping finished, the result goes to the handler
        handler.obtainMessage(304, result).sendToTarget()
    }

    init {
        params = stConfiguration.pingIcmpParams
    }
}
