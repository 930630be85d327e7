/*
 * Stores values of any type under string keys and reads them back through typed getters that fall
 * back to a caller-supplied default. Each getter looks up the key and casts. A missing key, a null
 * value or a value of another type all return the default, because the cast exception is
 * swallowed. copy and clone produce a new instance with its own map holding the same value
 * objects.
 */
package com.evrovia.telemetry;

import java.util.HashMap;
import java.util.List;

public abstract class TypedMap implements Cloneable {
    private HashMap<String, Object> values = new HashMap<String, Object>();

    protected double getDouble(String key, double defVal) {
        Object val = this.values.get(key);
        if (val != null) {
            try {
                // There is no numeric conversion: an Integer or Float stored under the key gives
                // the default, not its value.
                defVal = ((Double) val).doubleValue();
            } catch (Exception ignore) {
            }
        }
        return defVal;
    }

    public int getInt(String key, int defVal) {
        Object val = this.values.get(key);
        if (val != null) {
            try {
                // Only an Integer works; e.g. put("n", 5L) then getInt("n", -1) returns -1.
                defVal = ((Integer) val).intValue();
            } catch (Exception ignore) {
            }
        }
        return defVal;
    }

    public long getLong(String key, long defVal) {
        Object val = this.values.get(key);
        if (val != null) {
            try {
                defVal = ((Long) val).longValue();
            } catch (Exception ignore) {
            }
        }
        return defVal;
    }

    public String getString(String key, String defVal) {
        Object val = this.values.get(key);
        if (val != null) {
            try {
                defVal = (String) val;
            } catch (Exception ignore) {
            }
        }
        return defVal;
    }

    protected List<Integer> getIntList(String key, List<Integer> defVal) {
        Object val = this.values.get(key);
        if (val != null) {
            try {
                // Only the List type is checked at runtime; element types are erased, so the
                // elements themselves are not checked here.
                defVal = (List<Integer>) val;
            } catch (Exception ignore) {
            }
        }
        return defVal;
    }

    protected boolean getBoolean(String key, boolean defVal) {
        Object val = this.values.get(key);
        if (val != null) {
            try {
                defVal = ((Boolean) val).booleanValue();
            } catch (Exception ignore) {
            }
        }
        return defVal;
    }

    protected String[] getStringArray(String key, String[] defVal) {
        Object val = this.values.get(key);
        if (val != null) {
            try {
                // The array type must match exactly; an Object[] holding strings gives the
                // default.
                defVal = (String[]) val;
            } catch (Exception ignore) {
            }
        }
        return defVal;
    }

    public TypedMap copy() throws CloneNotSupportedException {
        TypedMap other;
        try {
            other = (TypedMap) super.clone();
            // The copy gets a separate map, so put on it leaves the original unchanged, but value
            // objects such as lists and arrays are shared.
            other.values = new HashMap<String, Object>(this.values);
            return other;
        } catch (CloneNotSupportedException e) {
            throw new Error();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so both routes give the same independent map.
        return copy();
    }

    public void put(String key, Object value) {
        // Overwrites any earlier value; storing null makes every getter return the default for
        // that key.
        this.values.put(key, value);
    }
}
