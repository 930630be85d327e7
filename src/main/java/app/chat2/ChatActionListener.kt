package app.chat2

import app.chat.ChatItem

/**
 * Actions on a chat: cancel, retry, or selecting a ChatItem.
 */
interface ChatActionListener {
    fun onCancel()
    fun onItemClicked(item: ChatItem)
    fun onRetry()
}
