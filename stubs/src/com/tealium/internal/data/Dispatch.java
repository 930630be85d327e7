// Stand-in for Tealium's Dispatch (com.tealium:library is not served): the data of one tracked view or event.
package com.tealium.internal.data;

import java.util.HashMap;

public class Dispatch extends HashMap<String, Object> {
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
