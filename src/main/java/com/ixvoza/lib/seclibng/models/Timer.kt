package com.ixvoza.lib.seclibng.models

internal data class Timer (
    val purpose: String,
    val startTime: Long
) {

    /**
     * Calculate the duration of the timer from the given end time
     */
    fun duration(endTime: Long): Double {
        // Divides by 1000.0 for a fraction: 2500 apart gives 2.5.
        val result = endTime - startTime
        return (result / 1000.0)
    }
}
