/*
 * Counts Wi-Fi scan results per frequency and writes each frequency-count pair as a nested JSON
 * object.
 */
package app.wifi

import android.net.wifi.ScanResult
import json.JsonObject
import json.JsonSerializable

public class ScanFrequencyCounts(
    private val frequencyToCount: Map<Int, Int> = emptyMap()
) : JsonSerializable {

    public companion object Factory {
        @JvmStatic
        public fun create(list: List<ScanResult>?): ScanFrequencyCounts {
            // A null list gives empty counts, so hasFrequencies then returns false.
            if (list == null) {
                return ScanFrequencyCounts()
            }
            // For example, results at 2412, 2412 and 5180 give {2412=2, 5180=1}.
            val frequencyCounts = list.groupingBy { it.frequency }.eachCount()
            return ScanFrequencyCounts(frequencyCounts)
        }
    }
    override fun writeJson(message: JsonObject) {
        frequencyToCount.forEach { (frequency, count) ->
            message.addObject("e",JsonObject().addInt("frequency", frequency)
                .addInt("count", count))
        }
    }

    public fun hasFrequencies(): Boolean = frequencyToCount.isNotEmpty()
}
