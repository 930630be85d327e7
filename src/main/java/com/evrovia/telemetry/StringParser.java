/*
 * Extracts values from a flat string of keys each followed by one separator character. It finds
 * the first occurrence of the key and takes the text from one character past the key up to the
 * next comma, space, '}', '+' or '$', then trims it. getInt and getBoolean convert that text and
 * return null when no value is found.
 */
package com.evrovia.telemetry;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringParser {
  private final static Pattern DELIMITERS = Pattern.compile("[, }+$]");

  private static int indexOfDelimiter(Pattern p, String str, int start) {
    Matcher m = p.matcher(str);
    return m.find(start) ? m.start() : -1;
  }

  static public Integer getInt(final String key, String str) {
    String v = getValue(key, str);
    if (v != null) {
      try {
        return Integer.parseInt(v);
      } catch(Exception e) {}
    }
    return null;
  }

  static public Boolean getBoolean(final String key, String str) {
    String v = getValue(key, str);
    if (v != null) {
      try {
        // parseBoolean returns false for any text other than "true" in any case, so only a missing
        // value gives null.
        return Boolean.parseBoolean(v);
      } catch (Exception ignored) {
      }
    }
    return null;
  }

  static public String getValue(final String key, String str) {
    return findValue(key, str, 0);
  }

  static public String findValue(final String key, String str, int start) {
    String returnStr = null;
    try {
      int idx = str.indexOf(key, start);
      if (idx > -1) {
        int next;
        // The delimiter search starts at the key itself. For key "a" in "x a=5,b=6", idx is 2, the
        // comma at 5 is the next delimiter, and substring(4, 5) gives "5".
        if ((next = indexOfDelimiter(DELIMITERS, str, idx)) > -1) {
          returnStr = str.substring(idx + key.length() +1 , next).trim();
        }
      }
    } catch (Exception ignored) {

    }
    return returnStr;
  }
}
