// Stand-in for the Airship SDK's JsonValue: a JSON value (string, number, boolean, map, list or null).
package com.urbanairship.json;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);
    private final Object value;

    private JsonValue(Object value) { this.value = value; }

    /** Wraps a plain value; maps (and org.json objects) become a JsonMap. */
    public static JsonValue wrap(Object value) {
        if (value == null || value == JSONObject.NULL) return NULL;
        if (value instanceof JsonValue) return (JsonValue) value;
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, wrap(object.opt(key)));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (value instanceof Map) {
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), wrap(e.getValue()));
            return new JsonValue(new JsonMap(map));
        }
        // Anything else, lists and arrays included, is kept as it is; the SDK's wrap makes
        // collections and arrays a JsonList and throws JsonException for types it cannot hold.
        return new JsonValue(value);
    }

    public boolean isNull() { return value == null; }
    public String getString() { return value instanceof String ? (String) value : null; }
    public String optString() { return value instanceof String ? (String) value : ""; }
    public JsonMap getMap() { return value instanceof JsonMap ? (JsonMap) value : null; }
    public JsonMap optMap() { JsonMap map = getMap(); return map != null ? map : new JsonMap(null); }
    public Object getValue() { return value; }

    @Override public boolean equals(Object o) { return o instanceof JsonValue && java.util.Objects.equals(value, ((JsonValue) o).value); }
    @Override public int hashCode() { return java.util.Objects.hashCode(value); }
    @Override public String toString() { return String.valueOf(value); }
}
