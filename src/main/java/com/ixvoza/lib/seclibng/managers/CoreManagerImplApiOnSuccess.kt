/*
 * Success callback that ignores whatever result it gets, including null.
 */
package com.ixvoza.lib.seclibng.managers

object CoreManagerImplApiOnSuccess : (Any?) -> Unit {
    override fun invoke(o: Any?) {
    }
}
