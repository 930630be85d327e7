/*
 * Helpers that run a lambda on a value only when a condition holds and the value is non-null. Any
 * Throwable from the lambda is caught and logged through Monitor.logThrowable. The map variants
 * return the lambda's result, or the fallback when disabled, null or failing. The consume variants
 * return Unit. The SDK checks compare ServiceLocator.sdkVersion inclusively at both bounds.
 */
package com.evrovia.telemetry

import app.monitor2.Monitor
import app.telephony.ServiceLocator

internal fun <I, R> mapIfSdkAtLeast(value: I?, minSdk: Int, fallback: R, safeSource: (I) -> R): R = mapSafely(isSdkAtLeast(minSdk), fallback, value, safeSource)

internal fun <I, R> mapIf(value: I?, enabled: Boolean, fallback: R, safeSource: (I) -> R): R = mapSafely(enabled, fallback, value, safeSource)

/**
 * For example, mapIfSdkAtLeast(x, 31, 0) { it.size } on SDK 30 returns 0 without calling the
 * lambda.
 */
private fun <I, R> mapSafely(enabled: Boolean, fallback: R, value: I?, source: (I) -> R): R = if (enabled && value != null) runCatching { source(value) }.onFailure { Monitor.logThrowable(it) }.getOrElse { fallback } else fallback

internal fun <I> consumeIfSdkAtLeast(value: I?, minSdk: Int, safeSource: (I) -> Unit) = consumeIf(value, isSdkAtLeast(minSdk), safeSource)

internal fun <I> consumeIf(value: I?, enabled: Boolean, safeSource: (I) -> Unit) = consumeSafely(enabled, value, safeSource)

private fun <I> consumeSafely(enabled: Boolean, value: I?, source: (I) -> Unit) = if (enabled && value != null) runCatching { source(value) }.onFailure { Monitor.logThrowable(it) }.getOrDefault(Unit) else Unit

internal fun isFeatureEnabled(): Boolean = ServiceLocator.mobileData.isDataEnabled()

internal fun isSdkAtLeast(minSdk: Int): Boolean = ServiceLocator.sdkVersion >= minSdk

internal fun isSdkAtMost(maxSdk: Int): Boolean = ServiceLocator.sdkVersion <= maxSdk
