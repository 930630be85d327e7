/*
 * One straight segment of a stroke, from down to up, in bitmap coordinates.
 */
package com.ixvoza.lib.seclibng.managers.bug_report

data class Point(
    val downx: Float,
    val downy: Float,
    val upx: Float,
    val upy: Float
)
