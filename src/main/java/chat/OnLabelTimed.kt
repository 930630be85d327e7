/*
 * Callback that receives a String label paired with a Long timestamp.
 */
package chat

interface OnLabelTimed {
    fun onLabel(label: String, ts: Long)
}
