/*
 * Shows a header row with an avatar image loaded from the url given when the holder is created;
 * the message item is ignored both in bind and in update.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util3.loadAvatar
import chat.itembinding.HeaderLayoutBinding
import com.ixvoza.tobi.client.model.MessageItem

class HeaderImageViewHolder(private val binding: HeaderLayoutBinding, private val url : String) : BaseMessageViewHolder<MessageItem>(binding.root) {
    /**
     * Every bind loads the same url, whatever item or position is passed in.
     */
    override fun bind(item: MessageItem, position: Int) {
        loadAvatar(binding.tobiHeaderImage, url)
    }

    override fun update(item: MessageItem) {}

    companion object {
        fun create(parent: ViewGroup, url : String) : HeaderImageViewHolder = HeaderLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
            .let { binding -> HeaderImageViewHolder(binding, url) }
    }
}
