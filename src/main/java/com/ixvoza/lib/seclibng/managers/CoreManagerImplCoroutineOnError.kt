/*
 * Coroutine error handler that ignores any Throwable it receives.
 */
package com.ixvoza.lib.seclibng.managers

internal object CoreManagerImplCoroutineOnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
