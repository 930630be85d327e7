/*
 * Holds one key/value message with delivery and persistence settings. It serializes the message as
 * the key followed by the Base64-encoded value in braces.
 */
package com.evrovia.telemetry;

import android.util.Base64;

public class MessageEnvelope {
    public String key = "";
    public String value = "";
    public DeliveryMode delivery = DeliveryMode.ONLY_ONCE;
    public PersistenceMode persistence = PersistenceMode.NON_PERSISTENT;

    public int getSize() {
        // Counts the characters of the raw key and value, not the length of the serialized form.
        return key.length() + value.length();
    }

    public String serialize() {
        // Example: key "k" and value "ab" serialize to k{YWI=}; getBytes uses the platform default
        // charset.
        return new StringBuilder(key).append("{").append(Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)).append("}").toString();
    }

    public enum DeliveryMode {
        ONLY_ONCE,
        TO_EACH_MESSAGE
    }

    public enum PersistenceMode {
        NON_PERSISTENT,
        PERSISTENT
    }
}
