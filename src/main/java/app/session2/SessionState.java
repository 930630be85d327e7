/*
 * Process-wide session values in static fields; isSignedIn counts either a non-empty token or an
 * account id other than -1.
 */
package app.session2;

public class SessionState {
  private static String token = "";
  private static int accountId = -1;

  public static String getToken() {
    return token;
  }

  public static int getAccountId() {
    return accountId;
  }

  public static boolean isSignedIn() {
    return !token.isEmpty() || accountId != -1;
  }
}
