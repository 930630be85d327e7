/*
 * Lets the editor's host learn whether the image currently has strokes.
 */
package com.ixvoza.lib.seclibng.managers.bug_report

interface OnImageUpdates {
    fun isImageHasChanges(b: Boolean)
}
