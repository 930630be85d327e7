/*
 * Stateless static helpers; gzip_uncompress and loadBytes both drain their stream through readAll,
 * and the JSON readers return the caller's fallback unchanged when the key holds no array.
 */
package com.evrovia.telemetry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Byte, stream and JSON helpers of the telemetry engine.
 */
public final class HexUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    public static String getHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Shifts then masks, so a negative byte still maps to two digits: -1 gives 'f' and
            // then 'f'.
            sb.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
        }
        return sb.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            // An IOException from close is swallowed; other exceptions still propagate.
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static byte[] gzip_uncompress(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(data))) {
            return readAll(in);
        }
    }

    /** Reads a file, or the body of a URL when the path names a scheme; null when it can't be read. */
    public static byte[] loadBytes(String path) {
        // Any text containing "://" is opened as a URL, while e.g. "/data/x.bin" reads the file.
        // Any failure, including a null path or a malformed URL, gives null.
        try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path)) {
            return readAll(in);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // Loops until read reports the end with -1, taking up to 8192 bytes per pass.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static List<Integer> jsonIntList(JSONObject json, String key, List<Integer> fallback) {
        JSONArray array = json.optJSONArray(key);
        // The fallback object itself is returned, not a copy; a key holding a non-array value
        // counts as absent too.
        if (array == null) return fallback;
        List<Integer> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // optInt turns a non-numeric element into 0, so entries keep their positions.
            list.add(array.optInt(i));
        }
        return list;
    }

    public static String[] jsonStringArray(JSONObject json, String key, String[] fallback) {
        return optStringArray(json, key, fallback);
    }

    public static String[] optStringArray(JSONObject json, String key, String[] fallback) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) return fallback;
        String[] strings = new String[array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.optString(i);
        }
        return strings;
    }

    public static JSONArray toJsonArray(String[] values) {
        JSONArray array = new JSONArray();
        // A null input gives an empty array rather than failing.
        if (values != null) {
            for (String value : values) array.put(value);
        }
        return array;
    }

    /** A cell of about 100 m: latitude and longitude rounded to three decimals, packed in one long. */
    public static long toLocationHash(double latitude, double longitude) {
        // The offsets make both values non-negative before rounding to thousandths; e.g. latitude
        // 37.975 becomes 127975 and longitude 23.735 becomes 203735.
        long lat = Math.round((latitude + 90.0) * 1000.0);
        long lon = Math.round((longitude + 180.0) * 1000.0);
        // Latitude takes the high 32 bits and longitude the low ones; longitude fits, since it is
        // at most 360000.
        return (lat << 32) | lon;
    }

    /**
     * The engine hides its configuration keys and payloads with these; no decoder is provided
     * here, so hidden configuration stays unread.
     */
    public static void scramble(byte[] data, long key) {
        // Throws for every input, and leaves the array unchanged; the same holds for the two
        // methods below.
        throw new UnsupportedOperationException("hidden configuration is not decoded");
    }

    public static void descramble(byte[] data, int offset, int length, long key) {
        throw new UnsupportedOperationException("hidden configuration is not decoded");
    }

    public static void decodeInPlace(byte[] data, int offset, int length, long key) {
        throw new UnsupportedOperationException("hidden configuration is not decoded");
    }
}
