/*
 * Divides an amount by 100 for display: 250 gives "2.5", 300 gives "3", and null gives an empty
 * string.
 */
package app.extensions

fun Int?.toAmountString() = this?.run { (this / 100.0).toString().removeSuffix(".0") } ?: ""
