/*
 * Sets up, shows and disables the app rating prompt.
 */
package com.ixvoza.lib.seclibng.interfaces

internal interface AppRateManager {

    fun setupAppRate(alternativeAppRateStyle: Boolean)
    fun showRateDialog()
    fun disableAppRate()
}
