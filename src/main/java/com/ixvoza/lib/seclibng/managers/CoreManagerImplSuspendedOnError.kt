/*
 * Error handler for suspended work that discards any Throwable silently.
 */
package com.ixvoza.lib.seclibng.managers

internal object CoreManagerImplSuspendedOnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
