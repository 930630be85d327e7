/*
 * Holds one stroke as the ordered segments that CustomImageView replays.
 */
package com.ixvoza.lib.seclibng.managers.bug_report

data class DrawAction(
    val points: MutableList<Point>
)
