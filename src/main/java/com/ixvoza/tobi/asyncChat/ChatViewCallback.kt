package com.ixvoza.tobi.asyncChat

import com.ixvoza.tobi.client.model.CalendarEvent
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.ui.adapter.model.FileDetails

/**
 * What the chat overlay asks of the chat service: the user's actions in the chat panel.
 */
interface ChatViewCallback {
    fun disconnectAndStop()
    fun attachFileClicked()
    fun innerStartClicked()
    fun sendMessage(message: String)
    fun retryUpload(timestamp: Long, data: MessageItem)
    fun downloadAgentFile(data: FileDetails, timestamp: Long)
    fun saveCalendarEvent(calendarEvent: CalendarEvent)
    fun showHistory(messageItems: List<MessageItem>)
    fun loadMoreHistory(firstItemIndex: Int)
    fun startTyping()
    fun stopTyping()
}
