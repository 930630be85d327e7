package com.ixvoza.lib.seclibng.comms;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** Helpers of the older interception code: page names from class names, and a request's answer. */
public final class Config {
    private Config() {
    }

    /** The class's simple name without an inner-class part, e.g. "a.b.HomeActivity$1" gives "HomeActivity". */
    public static String formattedClassName(String className) {
        String name = className.substring(className.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }

    /** The body of a 2xx answer (UTF-8); any other status throws ProtocolException. */
    public static String checkCode(int responseCode, HttpURLConnection connection) throws IOException, ProtocolException {
        if (responseCode < 200 || responseCode >= 300) {
            throw new ProtocolException("HTTP " + responseCode + " from " + connection.getURL());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
