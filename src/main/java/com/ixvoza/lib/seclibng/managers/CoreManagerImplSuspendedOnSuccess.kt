/*
 * Success handler for suspended work that ignores its result, even null.
 */
package com.ixvoza.lib.seclibng.managers

internal object CoreManagerImplSuspendedOnSuccess : (Any?) -> Unit {
    override fun invoke(o: Any?) {
    }
}
