package com.ixvoza.lib.seclibng.models

import com.ixvoza.lib.seclibng.enums.Orientation

/** The device part of a bug report or crash. */
data class Device(
    val model: String,
    val manufacturer: String,
    val osName: String,
    val osVersion: String,
    val locale: String,
    val width: String,
    val height: String,
    val networkBearer: String,
    val orientation: Orientation
)
