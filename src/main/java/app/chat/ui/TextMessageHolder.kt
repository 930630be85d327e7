/*
 * Renders an agent text message, choosing between a markdown view and a plain HTML text view for
 * its body. bind applies the group layout, sets the avatar drawable, renders the body and then the
 * timestamp. update clears hasBeenModified on the item and reapplies only the group layout. Both
 * body views take a long-press copy action from the shared ChatMenus. The MessageBubbleView
 * getters expose the timestamp, the root, the avatar and the markdown view as the bubble.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import chat.itembinding.AgentMarkdownMessageBinding
import gr.fenvomex.vodafone.R
import app.util3.displayHtml
import app.util3.hasMarkdownNotImproved
import app.util3.reformatMarkdownUrl
import app.util3.removeMarkdown
import chat.MessageBubbleView
import chat2.ChatMenus
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.ui.adapter.model.MessageGroupType

class TextMessageHolder(
    private val binding: AgentMarkdownMessageBinding,
    private val chatCopyPopupMenu: ChatMenus,
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView {

    override fun update(item: MessageItem) {
        // The flag on the item is reset before the layout is reapplied; the body text is not
        // re-rendered here.
        item.hasBeenModified = false
        applyGroupLayout(item)
    }

    override fun getTextView(): TextView = binding.chatMessageTime

    override fun getContentView(): View = binding.root

    override fun getAvatarView(): AppCompatImageView = binding.agentIcon

    override fun getBubbleView(): View = binding.chatMessageMarkdown

    override fun bind(item: MessageItem, position: Int) {
        applyGroupLayout(item)
        binding.agentIcon.setImageResource(R.drawable.tobi_avatar)
        displayMarkdown(item)

        // A missing time becomes an empty string, and the size is fixed at 14 dp on each bind.
        binding.chatMessageTime.text = item.messageTime ?: ""
        binding.chatMessageTime.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 14f)
    }

    private fun applyGroupLayout(item: MessageItem) {
        // NONE and LAST pass true to both bindText and bindAvatar, while FIRST and MIDDLE pass
        // false, so a group's settings differ only on its last message.
        when (item.messageGroupType) {
            MessageGroupType.NONE           -> { bindText(item, true); bindAvatar(true,  item) }
            MessageGroupType.MESSAGE_GROUP_TYPE_FIRST  -> { bindText(item, false); bindAvatar(false, item) }
            MessageGroupType.MESSAGE_GROUP_TYPE_MIDDLE -> { bindText(item, false); bindAvatar(false, item) }
            MessageGroupType.MESSAGE_GROUP_TYPE_LAST   -> { bindText(item, true);  bindAvatar(true,  item) }
         }
    }

    // markdown text goes to the MarkdownView, anything else to the plain text view
    private fun displayMarkdown(item: MessageItem) {
        // A null message becomes an empty string for the check, the copy text and the HTML path.
        val rawText = item.messageText ?: ""
        if (rawText.hasMarkdownNotImproved()) {
            binding.chatMessageText.visibility = View.GONE
            binding.chatMessageMarkdown.apply {
                visibility = View.VISIBLE
                // The markdown view gets the original, possibly null, text, while a long-press
                // copies it with markdown removed and URLs reformatted.
                setMarkDownText(item.messageText)
                setOnLongClickListener { chatCopyPopupMenu.showCopyMenu(context, this, rawText.removeMarkdown().reformatMarkdownUrl()) }
            }
        } else {
            binding.chatMessageText.visibility = View.VISIBLE
            binding.chatMessageMarkdown.visibility = View.GONE
            // In this branch the copy menu is handed to displayHtml instead of being set up here.
            binding.chatMessageText.displayHtml(rawText, chatCopyPopupMenu)
        }
    }

    companion object {
        fun create(parent: ViewGroup, chatCopyPopupMenu: ChatMenus,): TextMessageHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AgentMarkdownMessageBinding.inflate(inflater, parent, false)
            return TextMessageHolder(binding, chatCopyPopupMenu)
        }
    }
}
