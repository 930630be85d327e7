/*
 * Displays a date header row: bind writes the item's formatted date into the header's text view,
 * and update does nothing because the header shows no changing state.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.DateHeaderBinding
import com.ixvoza.tobi.client.model.MessageItem

class MessageTextViewHolder(private val binding: DateHeaderBinding) : BaseMessageViewHolder<MessageItem>(binding.root) {
    companion object {
        fun createViewHolder(parent: ViewGroup): MessageTextViewHolder {
            val binding = DateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageTextViewHolder(binding)
        }
    }
    override fun bind(item: MessageItem, position: Int) {
        // formatDate receives the application context, not the view's own context.
        binding.chatMessageTextView.text = item.formatDate(itemView.context.applicationContext)
    }

    override fun update(item: MessageItem) {
        // no updates needed for text views
    }
}
