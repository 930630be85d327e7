/*
 * Shows an agent's plain text message. Links are handled by ChatURLMovementMethod, and a long
 * press opens a copy menu with the raw text. bind applies the agent bubble first, then sets the
 * text and listeners. update only clears hasBeenModified and reapplies the bubble, so the text
 * shown stays as the last bind set it.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import chat.MessageBubbleView
import chat.itembinding.AgentMessageBinding
import chat2.ChatMenus
import com.ixvoza.tobi.asyncChat.helper.ChatURLMovementMethod
import com.ixvoza.tobi.client.model.MessageItem

class TextMessageViewHolder(
    private val binding: AgentMessageBinding,
    private val chatCopyPastePopupMenu: ChatMenus,
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView{

    companion object {
        fun create(parent: ViewGroup,chatCopyPastePopupMenu: ChatMenus ): TextMessageViewHolder {
            val binding =
                AgentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TextMessageViewHolder(binding,chatCopyPastePopupMenu)
        }
    }

    override fun bind(item: MessageItem, position: Int) {
        val textView = binding.tobiAgentMsg
        // The bubble is applied through runWithPreservedPadding before the text is set.
        runWithPreservedPadding(textView.context, item) { ctx, msg -> applyAgentBubble(ctx, msg) }
        with(textView) {
            text = item.messageText ?: ""
            movementMethod = ChatURLMovementMethod
            // The menu call's result is returned as the long-click result, which tells the view
            // whether the press was consumed.
            setOnLongClickListener {
                chatCopyPastePopupMenu.showCopyMenu(
                    context,
                    this,
                    item.messageText.orEmpty()
                )
            }
        }
    }

    override fun update(item: MessageItem) {
        item.hasBeenModified = false
        runWithPreservedPadding(binding.tobiAgentMsg.context, item) { ctx, msg -> applyAgentBubble(ctx, msg) }
    }

    /**
     * Returns the time view. The message itself is returned by getBubbleView.
     */
    override fun getTextView(): TextView = binding.chatMessageTimeTextView

    override fun getContentView(): View = binding.root
    override fun getAvatarView(): AppCompatImageView = binding.agentIcon

    override fun getBubbleView(): View = binding.tobiAgentMsg
}
