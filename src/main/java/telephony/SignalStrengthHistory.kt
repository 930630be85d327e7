/*
 * Keeps up to 120 timestamped cell samples in a ring buffer and encodes a thinned selection of at
 * most 30 as a string. addSignalStrength writes at writeIndex and sets wrapped after the last
 * slot. selectIndices reads backwards from that same index, so it lists the newest first.
 * encodeHistory reverses that order.
 */
package telephony

import app.time.DateUtils2
import com.tm.radio.signal.CellInfo2

class SignalStrengthHistory {

    private val samples = mutableListOf<SignalSample>()
    private val capacity = 120
    private val maxSelected = 30
    private var writeIndex = 0
    private var wrapped = false

    private class SignalSample(
        val timestamp: Long,
        val signalStrength: CellInfo2
    )

    fun addSignalStrength(cellInfo: CellInfo2?) {
        /**
         * Samples without a timestamp are ignored; one arriving under 1 s after the previous write
         * is dropped, a check skipped whenever writeIndex is 0.
         */
        val nowMs = cellInfo?.timestamp ?: return
        if (writeIndex > 0 && nowMs - samples[writeIndex - 1].timestamp < 1000) return
        val sample = SignalSample(nowMs, cellInfo)
        // Once the buffer has wrapped, the oldest slot is overwritten.
        if (wrapped) samples[writeIndex] = sample else samples.add(writeIndex, sample)
        writeIndex++
        if (writeIndex == capacity) {
            writeIndex = 0
            wrapped = true
        }
    }

    // "v{1}" followed by i{time}nwop{operator}{summary} for each selected sample, oldest first
    fun encodeHistory(): String {
        val indices = selectIndices()
        val messageData = StringBuilder()
        messageData.append("v{1}")
        // Indices come newest first, so iterating from the end reverses them.
        for (i in indices.size downTo 1) {
            samples[indices[i - 1]].appendSample(messageData)
        }
        return messageData.toString()
    }

    // Walks backwards from the newest sample: the first ten are always taken,
    // later ones only when at least 5 s older than the previously taken one.
    private fun selectIndices(): ArrayList<Int> {
        val selectedIndices = ArrayList<Int>(maxSelected)
        var lastTimestamp: Long = 0
        var readIndex = writeIndex
        // At most 120 slots are visited; before wrapping the walk stops after slot 0, after
        // wrapping it continues from slot 119.
        for (round in 1..capacity) {
            val active = readIndex > 0
            when {
                active -> readIndex--
                wrapped -> {
                    readIndex = capacity
                    readIndex--
                }
                else -> {
                    break
                }
            }
            val initial = round < 11
            val result = when (initial) {
                true -> {
                    true
                }
                else -> {
                    // E.g. if the last taken sample is at 50,000 ms, one at 46,000 is skipped
                    // (delta 4,000) and one at 45,000 is taken.
                    val delta = lastTimestamp - samples[readIndex].timestamp
                    delta >= 5000L
                }
            }
            if (result) {
                selectedIndices.add(readIndex)
                lastTimestamp = samples[readIndex].timestamp
            }
            if (selectedIndices.size == maxSelected) {
                break
            }
        }
        return selectedIndices
    }

    private fun SignalSample.appendSample(builder: StringBuilder) {
        val cell = this.signalStrength
        with(builder) {
            append("i{").append(DateUtils2.describeMillis(timestamp)).append("}")
            append("nwop{").append(cell.networkInfo.operatorName).append("}")
            append(cell.summary)
        }
    }

}
