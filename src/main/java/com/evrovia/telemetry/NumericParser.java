package com.evrovia.telemetry;

/** Parses the numbers the radio reports as text, such as a cell's country and network codes. */
public final class NumericParser {

    private NumericParser() {
    }

    /** The decimal value of the text, or the fallback when it is null or not a number. */
    public static int parseInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
