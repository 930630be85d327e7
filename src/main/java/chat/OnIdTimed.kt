/*
 * Callback that receives an Int id paired with a Long time value.
 */
package chat

interface OnIdTimed {
    fun onId(id: Int, time: Long)
}
