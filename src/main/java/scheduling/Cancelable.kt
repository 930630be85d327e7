/*
 * A single-method handle returned by schedulers to withdraw scheduled work.
 */
package scheduling

fun interface Cancelable {
    fun cancel()
}
