/*
 * Error callback that drops any Throwable without logging or rethrowing it.
 */
package com.ixvoza.lib.seclibng.managers

object CoreManagerImplApiOnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
