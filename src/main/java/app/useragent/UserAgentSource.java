package app.useragent;

/** Provides a user agent string. */
public interface UserAgentSource {

  /**
   * Returns a User-Agent string.
   */
  String getUserAgent();
}
