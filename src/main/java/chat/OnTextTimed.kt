/*
 * Single-method callback that receives a String text and a Long timestamp.
 */
package chat

interface OnTextTimed { fun onText(text: String, ts: Long) }
