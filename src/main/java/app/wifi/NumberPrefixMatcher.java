/*
 * Filters a phone number against prefixes from the monitor config. The number is kept only if it
 * starts with one of them, and a non-empty configured replacement is returned in place of any kept
 * number.
 */
package app.wifi;

import app.config2.IxneBexConfig;
import app.monitor2.Monitor;

public class NumberPrefixMatcher {
    public static String resolveFromConfig(String phoneNumber) {
        IxneBexConfig config = Monitor.getConfig();
        String[] prefixes = config.getPhoneNumberPrefixes();
        return resolve(phoneNumber, prefixes, config.getPhoneNumberReplacement());
    }

    /**
     * Null or empty input gives "". Example: "\"+4912\"" is trimmed and unquoted to "+4912". With
     * prefixes {"+49"} and replacement "X" the result is "X"; with no replacement it is "+4912";
     * and with no matching prefix it is "".
     */
    static String resolve(String phoneNumber, String[] prefixes, String result) {
        if (phoneNumber == null || phoneNumber.length() < 1) {
            return "";
        }
        phoneNumber = phoneNumber.trim();
        phoneNumber = stripQuotes(phoneNumber);
        String out = "";
        if (prefixes != null && prefixes.length > 0) {
            for (String prefix : prefixes) {
                if (phoneNumber.startsWith(prefix)) {
                    out = phoneNumber;
                    break;
                }
            }
        }
        if (result != null && result.length() > 0 && out.length() > 0) {
            return result;
        }
        return out;
    }

    /**
     * Removes at most one leading and one trailing double quote; inner quotes stay.
     */
    private static String stripQuotes(String in) {
        if (in.startsWith("\"")) {
            in = in.substring(1);
        }
        if (in.endsWith("\"")) {
            in = in.substring(0, in.length() - 1);
        }
        return in;
    }
}
