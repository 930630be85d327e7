package com.tm.config

/** A running traffic measurement that keeps SpeedTracker's traffic state on until it expires. */
interface TrafficSpeedometer {
    /** How long after being added the measurement counts as running. */
    fun getExpirySeconds(): Long
}
