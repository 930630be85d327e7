/*
 * Empty final class declaring no fields or methods.
 */
package com.tm.telemetry;

public final class TelemetryConstants {
}
