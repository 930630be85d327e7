/*
 * Holds transmit counters: a 16-bit wrapping message number and success, failed and dropped
 * counts, each with a post-increment helper.
 */
package app.storage2

class MessageCounters(messageNumber: Int, messagesSuccess: Int, messagesFailed: Int, messagesDropped: Int) {

    private val mask = 65535

    // Message numbers wrap around at 16 bits.
    var messageNumber: Int = messageNumber
        get() = field and mask
        set(value) {
            field = value and mask
        }

    /**
     * Returns the current number, then stores it plus one through the masking setter, so a value
     * of 65535 is returned and the next number is 0.
     */
    fun nextMessageNumber(): Int {
        return this.messageNumber++
    }

    var successCount: Int = messagesSuccess

    var failedCount: Int = messagesFailed

    var droppedCount: Int = messagesDropped

    fun getAndIncrementSuccessCount(): Int {
        return successCount++
    }

    fun getAndIncrementDroppedCount(): Int {
        return droppedCount++
    }

    fun getAndIncrementFailedCount(): Int {
        return failedCount++
    }

}
