/*
 * Single-method callback that receives an Int status and a Long timestamp.
 */
package chat

interface OnStatusTimed { fun onStatus(status: Int, ts: Long) }
