/*
 * Shows a chat row whose text is a string resource with every "__value" replaced by the item's
 * messageText, or by nothing when that is null, and whose time label shows messageTime at a fixed
 * size of 14 dip.
 */
package app.chat.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import chat.itembinding.AgentLeftMessageBinding
import gr.fenvomex.vodafone.R
import com.ixvoza.tobi.client.model.MessageItem

/**
 * View holder for agent disconnected message.
 */
class AgentDisconnectedViewHolder(private val binding: AgentLeftMessageBinding) : BaseMessageViewHolder<MessageItem>(binding.root) {

    override fun bind(item: MessageItem, position: Int) {
        binding.chatMessageText.text = binding.root.context.resources.getString(R.string.tobi_agent_disconnected_msg).replace("__value", item.messageText.orEmpty())
        binding.agentLeftTime.text = item.messageTime.orEmpty()
        binding.agentLeftTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
    }

    /**
     * Has no effect, because bind already draws the whole row.
     */
    override fun update(item: MessageItem) {}

    companion object {
        fun create(parent: ViewGroup): AgentDisconnectedViewHolder = AgentLeftMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding -> AgentDisconnectedViewHolder(binding) }
    }
}
