/*
 * Shows an agent image message, loading the item's chatIcon URL into an image view with Glide. It
 * also implements MessageBubbleView, exposing the time label, the whole row, the agent avatar and
 * the image container. It passes the item to runWithPreservedPadding together with
 * applyAgentBubble, both on bind and on update, while only bind loads the image.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import chat.itembinding.ImageItemBinding
import chat.MessageBubbleView
import com.bumptech.glide.Glide
import com.ixvoza.tobi.client.model.MessageItem

class ImageMessageHolder(
    private val binding: ImageItemBinding
) : BaseMessageViewHolder<MessageItem>(binding.root), MessageBubbleView {

    override fun getTextView(): TextView = binding.chatMessageTime

    /**
     * The content view is the whole item view, not a child container.
     */
    override fun getContentView(): View = itemView

    override fun getAvatarView(): AppCompatImageView = binding.agentIcon

    override fun getBubbleView(): View = binding.tobiImageContainer

    override fun bind(item: MessageItem, position: Int) {
        // Items without a chat icon clear the image view and return early, so nothing is loaded
        // and no long-press context menu is attached.
        val chatIcon = item.chatIcon ?: run {
            // Clearing also drops any image or pending load left from the item this recycled
            // holder showed before.
            Glide.with(binding.tobiImage.context.applicationContext).clear(binding.tobiImage)
            return
        }

        // Using the application context ties the request to the application's lifecycle rather
        // than to an activity's.
        Glide.with(binding.tobiImage.context.applicationContext)
            .load(chatIcon.url)
            .into(binding.tobiImage)

        runWithPreservedPadding(binding.tobiImage.context, item, ::applyAgentBubble)
    }

    override fun update(item: MessageItem) {
        // Reapplies the bubble step without reloading the image.
        runWithPreservedPadding(binding.tobiImage.context, item, ::applyAgentBubble)
    }

    companion object {
        fun create(parent: ViewGroup): ImageMessageHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ImageItemBinding.inflate(inflater, parent, false)
            return ImageMessageHolder(binding)
        }
    }
}
