/*
 * Wraps a JsonValue so it can be used as a JsonConvertible. Equality, hashing and JSON conversion
 * are all delegated to the wrapped value.
 */
package app.json.wrapper;

import serialization.JsonConvertible;

import json.JsonNode;
import json.JsonValue;

public class JsonValueWrapper implements JsonConvertible {

    private final JsonValue value;

    public JsonValueWrapper(JsonValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Because of the getClass comparison, a subclass instance never equals a plain
        // JsonValueWrapper, even when both hold equal values.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        JsonValueWrapper that = (JsonValueWrapper) object;
        // A null wrapped value would make this line and hashCode throw a NullPointerException.
        return value.equals(that.value);

    }

    public JsonValue getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public JsonNode toJsonValue() {
        return value.toJsonValue();
    }
}
