/*
 * Callback that receives a single Int count value.
 */
package chat

interface OnCountChanged {
    fun onCount(count :Int)
}
