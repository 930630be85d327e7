/*
 * Declares an empty final class with no members or behavior.
 */
package com.evrovia.telemetry;

public final class PlaceholderD {}
