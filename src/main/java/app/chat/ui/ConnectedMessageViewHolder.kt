/*
 * Shows a status row for an agent joining the chat. bind puts the item's message text into a
 * string resource template in place of the "__value" marker and shows the message time. update
 * does nothing, so a changed item is only redrawn by a fresh bind.
 */
package app.chat.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import gr.fenvomex.vodafone.R
import chat.itembinding.AgentJoinedMessageBinding
import com.ixvoza.tobi.client.model.MessageItem

class ConnectedMessageViewHolder(
    private val binding: AgentJoinedMessageBinding
) : BaseMessageViewHolder<MessageItem>(binding.root) {

    companion object{
        fun create(parent: ViewGroup):ConnectedMessageViewHolder{

            val binding=AgentJoinedMessageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ConnectedMessageViewHolder(binding)
        }
    }
    override fun bind(item: MessageItem, position: Int) {

        // The marker is replaced literally, and a null messageText becomes empty text. For
        // example, a template "Agent __value joined" with text "7" gives "Agent 7 joined".
        binding.chatMessageText.text = binding.root.context.resources.getString(
            R.string.tobi_agent_connected_msg)
            .replace("__value", item.messageText ?: "")
        binding.agentJoinTime.text = item.messageTime ?: ""
        // The size is set in dip rather than sp, so it stays at 14 whatever the user's font scale
        // is.
        binding.agentJoinTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14.0F)

    }

    override fun update(item: MessageItem) {

    }
}
