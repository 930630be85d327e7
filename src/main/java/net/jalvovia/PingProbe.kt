/*
 * Helpers for ping measurements. They parse a ping command's summary text into a PingResult,
 * average the per-reply "time=" values, and resolve or extract the host of a URL. Parse failures
 * are recorded on the result as error 506 rather than thrown. The host helpers log exceptions and
 * fall back to a value instead of throwing.
 */
package net.jalvovia

import app.monitor2.Monitor
import com.tm.ping.IcmpPinger
import com.tm.config.result.PingResult
import java.net.InetAddress
import java.net.URL

object PingProbe {

    @JvmStatic
    fun averagePing(ping: PingResult): Double {
        // Returns 0.0 unless at least five reply times are found in the output.
        return averageTimeFromOutput(ping.getOutput())
    }

    @JvmStatic
    fun parsePingResponse(pingType: IcmpPinger.PingType, downIps: String?, url: String, errorCode: Int, errorMessage: String?): PingResult {
        val pingResult = PingResult(pingType, url, downIps, errorCode, errorMessage)

        // An absent or empty response is marked with error 506 and not parsed.
        if (downIps == null || downIps.isEmpty()) {
            pingResult.setErrorCode(506)
            pingResult.setErrorMessage("Invalid ping response")
            return pingResult
        }

        // Summary values follow " = " and are separated by '/'
        var index = downIps.indexOf("---")
        // The summary is only searched for after a "---" that is not at index 0; otherwise index
        // stays -1 or 0 and the range check below skips parsing.
        if (index > 0) {
            index = downIps.indexOf(" = ")
        }
        if (index > 0) {
            // Moves past " = " to the first value.
            index += 3
        }
        val index2 = downIps.indexOf(" ", index)
        // For example, "--- x ---\nrtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" yields
        // "10.1/12.3/15.0/1.2", which sets min 10.1, avg 12.3, max 15.0 and mdev 1.2.
        if (index in 1..<index2) {
            val parameter = downIps.substring(index, index2)
            val parts = parameter.split("/")
            // Any other number of parts leaves the RTT fields unset and records no error.
            if (parts.size == 4) {
                try {
                    pingResult.setMinRtt(parts[0].toDouble())
                    pingResult.setAvgRtt(parts[1].toDouble())
                    pingResult.setMaxRtt(parts[2].toDouble())
                    pingResult.setMdevRtt(parts[3].toDouble())
                } catch (e: Exception) {
                    pingResult.setErrorCode(506)
                    pingResult.setErrorMessage("Can not parse ping values")
                }
            }
        }
        return pingResult
    }

    @JvmStatic
    fun resolveHostAddress(url: URL): String {
        // InetAddress.getByName can block on a DNS lookup; if resolution fails, the result is an
        // empty string and the failure is only logged.
        var ip = ""
        try {
            val addr = InetAddress.getByName(url.host)
            if (addr != null) {
                ip = addr.hostAddress
            }
        } catch (e: Exception) {
            Monitor.logException(e)
        }
        return ip
    }

    /**
     * Falls back to text slicing when java.net.URL rejects the string. The greedy regex strips
     * everything up to the last "://", and the rest is cut at the first slash after index 0. For
     * example, "example.org/path" has no scheme, so it gives "example.org".
     */
    fun extractHost(url: String): String {
        val trimmed = url.trim()
        return try {
            URL(trimmed).host.trim()
        } catch (e: Exception) {
            Monitor.logException(e)
            try {
                var testStr = trimmed.replace("^.*(://)".toRegex(), "")
                val slashIndex = testStr.indexOf("/")
                if (slashIndex > 0) {
                    testStr = testStr.substring(0, slashIndex)
                }
                testStr.trim()
            } catch (e1: Exception) {
                Monitor.logException(e1)
                // As a last resort, returns the original, untrimmed input.
                url
            }
        }
    }

    private fun averageTimeFromOutput(pingInfo: String?): Double {
        var averageTime = 0.0

        pingInfo?.let { pingInfo ->
            if (pingInfo.isEmpty()) {
                return 0.0
            }

            val pingTimes = DoubleArray(5)
            val infoLen = pingInfo.length
            var dataIndex = pingInfo.indexOf("time=", 0)
            var unitIndex = pingInfo.indexOf("ms", dataIndex)
            var pingRespCount = 0

            // A "time=" at index 0 stops the scan before it starts. Once no further "time="
            // exists, dataIndex becomes -1 and the loop ends.
            while (dataIndex >= 1 && dataIndex < unitIndex && unitIndex < infoLen) {
                val startTime = dataIndex + 5
                if (unitIndex > startTime) {
                    val parameter = pingInfo.substring(startTime, unitIndex)
                    // Only the first five replies are stored. A value that cannot be parsed still
                    // counts but stays 0.0.
                    if (pingRespCount in 0..4) {
                        try {
                            pingTimes[pingRespCount] = parameter.trim().toDouble()
                        } catch (_: Exception) {
                        }
                        pingRespCount++
                    }
                }
                dataIndex = pingInfo.indexOf("time=", startTime)
                unitIndex = pingInfo.indexOf("ms", dataIndex)
            }

            // Mean of the three lowest of five reply times
            if (pingRespCount == 5) {
                pingTimes.sort()
                var index = 0
                // Adds pingTimes[0], [1] and [2], then stops. For example, the sorted times 10,
                // 11, 12, 30, 40 give 33 / 3 = 11.0.
                while (true) {
                    val i = index + 1
                    averageTime += pingTimes[index]
                    if (i > 2) {
                        break
                    }
                    index = i
                }
                averageTime /= 3.0
            }
        }

        return averageTime
    }
}
