/*
 * Callback that receives an Int key code paired with a Long time.
 */
package chat

interface OnKeyTimed {
    fun onKey(keyCode: Int, time: Long)
}
