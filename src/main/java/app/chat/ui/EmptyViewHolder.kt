/*
 * Placeholder row that inflates an empty layout and shows no data. bind and update are empty, so
 * the item passed in is never read.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.EmptyItemBinding
import com.ixvoza.tobi.client.model.MessageItem

class EmptyViewHolder(
    private val binding: EmptyItemBinding,
) : BaseMessageViewHolder<MessageItem>(binding.root) {

    override fun bind(item: MessageItem, position: Int) {
    }

    override fun update(item: MessageItem) {
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
        ): EmptyViewHolder = EmptyViewHolder(
            binding = EmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }
}
