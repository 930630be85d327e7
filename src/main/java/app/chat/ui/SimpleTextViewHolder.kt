/*
 * Puts a message's text into the chat-ended layout; update is empty, so the text changes only when
 * bind runs again.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.ChatEndedItemBinding
import com.ixvoza.tobi.client.model.MessageItem

class SimpleTextViewHolder(
    private val binding: ChatEndedItemBinding
) : BaseMessageViewHolder<MessageItem>(binding.root) {
    companion object {
        fun create(parent: ViewGroup): SimpleTextViewHolder {
            val binding = ChatEndedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return SimpleTextViewHolder(binding)
        }
    }

    override fun bind(item: MessageItem, position: Int) {
        binding.chatMessageText.text = item.messageText
    }

    /**
     * Deliberately left without effect; a rebind is needed to show new text.
     */
    override fun update(item: MessageItem) {
    }
}
