/*
 * Holds only prepare(), a static method whose body is empty.
 */
package app.compat.widget;

public final class EdgeEffectCompat {

  /**
   * Does nothing.
   */
  public static void prepare() {
  }

}
