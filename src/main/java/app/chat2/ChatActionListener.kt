package app.chat2

import org.cometd.bayeux.Message

/**
 * Actions on a chat: cancel, retry, or selecting a Message.
 */
interface ChatActionListener {
    fun onCancel()
    fun onItemClicked(item: Message)
    fun onRetry()
}
