package app.useragent;

import kotlin.KotlinVersion;

public final class RuntimeInfo {

  /** Returns the version of the current runtime. */
  public static String getRuntimeVersion() {
    // Returns null when the runtime class is absent, so callers must handle null.
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError ex) {
      // The runtime class is not available.
      return null;
    }
  }

}
