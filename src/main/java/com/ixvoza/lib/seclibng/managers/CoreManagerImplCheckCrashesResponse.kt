/*
 * Handles the response code from a crash submission: it logs the code, then deletes the stored
 * crash in a suspended block.
 */
package com.ixvoza.lib.seclibng.managers

internal class CoreManagerImplCheckCrashesResponse constructor(private val manager: CoreManagerImpl) : (Int) -> Unit {
    override fun invoke(i: Int) {
        manager.logVerbose("Submit crash Response code:$i")
        // Deletion does not depend on the value of the code.
        manager.suspended {
            manager.storageManager.deleteCrash()
        }
    }
}
