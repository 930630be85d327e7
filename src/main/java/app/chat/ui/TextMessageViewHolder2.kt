/*
 * Puts a message's text into the welcome-message layout and attaches ChatURLMovementMethod so that
 * taps inside the text are handled by it. update is empty, so changes show only after a rebind.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.WelcomeMessageBinding
import com.ixvoza.tobi.asyncChat.helper.ChatURLMovementMethod
import com.ixvoza.tobi.client.model.MessageItem

class TextMessageViewHolder2(
    private val binding: WelcomeMessageBinding
) : BaseMessageViewHolder<MessageItem>(binding.root) {
    companion object {
        fun create(parent: ViewGroup): TextMessageViewHolder2 {
            val binding = WelcomeMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return TextMessageViewHolder2(binding)
        }
    }

    override fun bind(item: MessageItem, position: Int) {
        binding.chatMessageText.apply {
            this.text = item.messageText
            // Set on every bind together with the text, so a recycled view always carries this
            // movement method.
            movementMethod = ChatURLMovementMethod
        }
    }

    override fun update(item: MessageItem) {
    }
}
