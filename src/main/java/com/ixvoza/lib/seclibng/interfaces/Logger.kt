/*
 * Logging contract with verbose and exception messages, each tagged by name.
 */
package com.ixvoza.lib.seclibng.interfaces

interface Logger {

    fun logVerbose(name: String, message: String)

    fun logException(name: String, message: String)

}
