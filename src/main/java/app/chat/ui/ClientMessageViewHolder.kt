/*
 * Binds a sent message into its bubble and leaves the styling to the base holder. bind sets the
 * text, while update only restyles the bubble. Both apply the default bubble through
 * runWithPreservedPadding.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import chat.MessageBubbleView
import chat.itembinding.ClientMessageItemBinding
import com.ixvoza.tobi.client.model.MessageItem

/**
 * A message the user sent: its text in the client bubble, the time under the last one of a group.
 */
class ClientMessageViewHolder(
    private val binding: ClientMessageItemBinding,
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView {

    companion object {
        fun create(parent: ViewGroup): ClientMessageViewHolder =
            ClientMessageViewHolder(ClientMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bind(item: MessageItem, position: Int) {
        binding.chatMessageText.text = item.messageText ?: ""
        runWithPreservedPadding(binding.chatMessageText.context, item) { _, msg -> applyDefaultBubble(msg) }
    }

    override fun update(item: MessageItem) {
        // update clears the item's modified flag and leaves the text as the last bind set it.
        item.hasBeenModified = false
        runWithPreservedPadding(binding.chatMessageText.context, item) { _, msg -> applyDefaultBubble(msg) }
    }

    /**
     * The time label is the text view the base holder gets for this bubble.
     */
    override fun getTextView(): TextView = binding.chatMessageTime

    override fun getContentView(): View = binding.root

    /**
     * Sent messages have no avatar.
     */
    override fun getAvatarView(): AppCompatImageView? = null

    override fun getBubbleView(): View = binding.chatMessageText
}
