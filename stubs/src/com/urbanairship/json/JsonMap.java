// Stand-in for the Airship SDK's JsonMap: a JSON object's entries.
package com.urbanairship.json;

import java.util.Collections;
import java.util.Map;

public class JsonMap {
    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) { this.map = map == null ? Collections.emptyMap() : map; }

    public JsonValue get(String key) { return map.get(key); }
    public JsonValue opt(String key) { JsonValue v = map.get(key); return v != null ? v : JsonValue.NULL; }
    public boolean containsKey(String key) { return map.containsKey(key); }
    public Map<String, JsonValue> getMap() { return map; }

    @Override public boolean equals(Object o) { return o instanceof JsonMap && map.equals(((JsonMap) o).map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.toString(); }
}
