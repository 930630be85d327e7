package app.useragent;

import runtime.RuntimeVersion;

public final class RuntimeInfo {

  /** Returns the version of the current runtime. */
  public static String getRuntimeVersion() {
    // Returns null when the runtime class is absent, so callers must handle null.
    try {
      return RuntimeVersion.CURRENT.toString();
    } catch (NoClassDefFoundError ex) {
      // The runtime class is not available.
      return null;
    }
  }

}
