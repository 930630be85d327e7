package com.tm.util

import android.os.Build
import app.monitor2.Monitor

/**
 * Platform reads that depend on the API level or may throw: the block runs only when allowed,
 * and a failure is logged and replaced by the fallback.
 */
fun <R> getIfMinSdk(minSdk: Int, fallback: R, block: () -> R): R =
    if (Build.VERSION.SDK_INT >= minSdk) runCatching(block).onFailure { Monitor.logThrowable(it) }.getOrElse { fallback } else fallback

fun <I, R> getIfMinSdk(value: I?, minSdk: Int, fallback: R, block: I.() -> R): R =
    value.getSafe(Build.VERSION.SDK_INT >= minSdk, fallback, block)

fun <I> runIfMinSdk(value: I?, minSdk: Int, block: I.() -> Unit) =
    value.runSafe(Build.VERSION.SDK_INT >= minSdk, block)

fun <I, R> I?.getSafe(enabled: Boolean, fallback: R, block: I.() -> R): R =
    if (enabled && this != null) runCatching { block(this) }.onFailure { Monitor.logThrowable(it) }.getOrElse { fallback } else fallback

fun <I> I?.runSafe(enabled: Boolean, block: I.() -> Unit) = getSafe(enabled, Unit, block)
