/*
 * Provides a chat row that only inflates IdleCloseItemBinding and shows its static layout.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.IdleCloseItemBinding
import com.ixvoza.tobi.client.model.MessageItem

class EmptyMessageHolder(
    private val binding: IdleCloseItemBinding
) : BaseMessageViewHolder<MessageItem>(binding.root) {

    /**
     * Neither bind nor update reads the item, so every instance looks the same whatever message it
     * holds.
     */
    override fun bind(item: MessageItem, position: Int) = Unit

    override fun update(item: MessageItem) = Unit

    companion object {
        fun create(parent: ViewGroup): EmptyMessageHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding  = IdleCloseItemBinding.inflate(inflater, parent, false)
            return EmptyMessageHolder(binding)
        }
    }
}
