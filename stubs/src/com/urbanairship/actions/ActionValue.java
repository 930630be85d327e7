// Stand-in for the Airship SDK's ActionValue: the value an action is run with.
package com.urbanairship.actions;

import com.urbanairship.json.JsonValue;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) { this.value = value; }

    public static ActionValue wrap(String value) { return new ActionValue(value); }
    public String getString() { return value instanceof String ? (String) value : null; }
    public JsonValue toJsonValue() { return JsonValue.wrap(value); }
    public boolean isNull() { return value == null; }
    @Override public String toString() { return String.valueOf(value); }
}
