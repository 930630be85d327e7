/*
 * Shows the quick replies of a message as buttons laid out by a FlexboxLayoutManager and passes a
 * tapped reply to an OnLabelTimed listener. Each bind builds a new layout manager and
 * StringListAdapter from the item's replies, its hasBeenSelected flag and its timeId. update
 * resets the modified flag and binds again.
 */
package app.chat.ui

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import chat.OnLabelTimed
import chat.itembinding.QuickRepliesItemBinding
import adapter.StringListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.ixvoza.tobi.client.model.MessageItem

class QuickRepliesViewHolder(
    private val binding: QuickRepliesItemBinding,
    private val listener: OnLabelTimed,
) : BaseMessageViewHolder<MessageItem>(binding.root) {

    /**
     * Only set in the non-empty branch of bind.
     */
    private lateinit var quickRepliesAdapter: StringListAdapter

    override fun bind(item: MessageItem, position: Int) {
        // With no quickReplies, the views keep whatever state the previous bind left.
        val quickReplies = item.quickReplies ?: return

        // A null or empty list hides both the list and its title.
        if (quickReplies.replies?.isNotEmpty() == true) {
            val layoutManager = FlexboxLayoutManager(binding.root.context)
            layoutManager.flexDirection = 0
            layoutManager.justifyContent = 2
            binding.quickRepliesRecyclerView.layoutManager = layoutManager
            quickRepliesAdapter = StringListAdapter(quickReplies.replies, quickReplies.hasBeenSelected, item.timeId)
            binding.quickRepliesRecyclerView.adapter = quickRepliesAdapter
            quickRepliesAdapter.setItemClickListener(listener)
            quickRepliesAdapter.notifyDataSetChanged()

            binding.quickRepliesRecyclerView.visibility = View.VISIBLE
            binding.quickRepliesTitle.visibility = View.VISIBLE
        } else {
            binding.quickRepliesRecyclerView.visibility = View.GONE
            binding.quickRepliesTitle.visibility = View.GONE
        }
    }

    override fun update(item: MessageItem) {
        item.hasBeenModified = false
        // bind ignores the position, so 0 is passed.
        bind(item, 0)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            onQuickReplySelectedListener: OnLabelTimed,
        ) = QuickRepliesViewHolder(
            listener = onQuickReplySelectedListener,
            binding = QuickRepliesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
