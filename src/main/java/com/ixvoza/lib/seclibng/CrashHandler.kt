/*
 * Replaces the process-wide uncaught exception handler with itself when constructed. When enabled
 * through setStatus, it reports the crash to ComponentsProvider, then hands off to the previous
 * handler.
 */
package com.ixvoza.lib.seclibng

import com.ixvoza.lib.seclibng.provider.ComponentsProvider

 class CrashHandler : Thread.UncaughtExceptionHandler{
    /**
     * Read before the init block installs this handler, because property initializers run first in
     * declaration order.
     */
    private val mDefaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private var isEnabled: Boolean = false

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if(isEnabled) ComponentsProvider.getInstance()?.reportCrash(thread,throwable)
        mDefaultHandler?.uncaughtException(thread, throwable)
    }

    fun setStatus(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }
}
