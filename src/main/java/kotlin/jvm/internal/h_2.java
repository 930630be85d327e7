/*
 * Declares one method, a(), which returns an i40.g_2 with a wildcard type argument.
 */
package kotlin.jvm.internal;

public interface h_2 {
   i40.g_2<?> a();
}
