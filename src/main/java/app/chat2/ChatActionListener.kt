package app.chat2

import org.cometd.bayeux.Message as ChatItem

/**
 * Actions on a chat: cancel, retry, or selecting a ChatItem.
 */
interface ChatActionListener {
    fun onCancel()
    fun onItemClicked(item: ChatItem)
    fun onRetry()
}
