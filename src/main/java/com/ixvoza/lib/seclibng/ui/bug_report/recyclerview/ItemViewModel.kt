/*
 * Gives each list item the layout resource it is drawn with.
 */
package com.ixvoza.lib.seclibng.ui.bug_report.recyclerview

internal interface ItemViewModel {

    val layoutId: Int
}
