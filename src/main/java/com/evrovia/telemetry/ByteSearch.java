package com.evrovia.telemetry;

/** Finds a byte in a buffer, as the record files' line and field separators are found. */
final class ByteSearch {

    private ByteSearch() {
    }

    /** The index of the first {@code value} at or after {@code from}, or -1. */
    static int indexOf(byte[] data, int from, byte value) {
        for (int i = Math.max(from, 0); i < data.length; i++) {
            if (data[i] == value) return i;
        }
        return -1;
    }
}
