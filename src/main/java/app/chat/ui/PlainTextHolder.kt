/*
 * Shows a single line of message text in an IdleAlertItemBinding row. bind copies messageText into
 * the text view, and update leaves the row untouched.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.IdleAlertItemBinding
import com.ixvoza.tobi.client.model.MessageItem

class PlainTextHolder(
    private val binding: IdleAlertItemBinding
) : BaseMessageViewHolder<MessageItem>(binding.root) {

    override fun bind(item: MessageItem, position: Int) {
        // A null messageText is assigned as-is, which a TextView shows as empty.
        binding.chatMessageText.text = item.messageText
    }

    override fun update(item: MessageItem) = Unit

    companion object {
        fun create(parent: ViewGroup): PlainTextHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding  = IdleAlertItemBinding.inflate(inflater, parent, false)
            return PlainTextHolder(binding)
        }
    }
}
