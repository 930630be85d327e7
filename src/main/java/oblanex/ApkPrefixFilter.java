/*
 * A file name filter that accepts APK files whose names start with the prefix followed by a
 * hyphen.
 */
package oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkPrefixFilter implements FilenameFilter {
    public final String prefix;

    public ApkPrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        // With prefix "base", "base-master.apk" passes but "base.apk" and "base-master.zip" do
        // not. A null prefix becomes "null" through String.valueOf, so it matches names that start
        // with "null-".
        return name.startsWith(String.valueOf(this.prefix).concat("-")) && name.endsWith(".apk");
    }
}
