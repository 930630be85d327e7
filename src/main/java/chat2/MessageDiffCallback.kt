/*
 * Tells DiffUtil how to match and compare two lists of chat messages. Items match by equal index
 * or, for agent and client messages, by equal text. Contents count as changed only when the new
 * item is flagged as modified, and then that new item itself becomes the change payload.
 */
package chat2

import androidx.recyclerview.widget.DiffUtil

import app.util3.getMessageType
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.ui.adapter.model.MessageType

class MessageDiffCallback(
    private val oldItems: List<MessageItem>,
    private val newItems: List<MessageItem>
) : DiffUtil.Callback() {

    /**
     * Only the new item's flag is read, so an unmodified new item counts as the same content
     * whatever the old item holds.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        !newItems[newItemPosition].hasBeenModified

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.index == newItem.index || isSameTextMessage(oldItem, newItem)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val newItem = newItems[newItemPosition]

        val sameContent = !newItem.hasBeenModified
        if (sameContent) {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }

        return newItem
    }

    override fun getOldListSize() =
        oldItems.size

    override fun getNewListSize() =
        newItems.size

    /** Agent and client messages carrying the same text count as the same item. */
    private fun isSameTextMessage(oldItem: MessageItem, newItem: MessageItem) =
        (newItem.getMessageType() == MessageType.MESSAGE_TYPE_AGENT.ordinal || newItem.getMessageType() == MessageType.MESSAGE_TYPE_CLIENT.ordinal) && newItem.messageText?.let {
            oldItem.messageText?.contentEquals(newItem.messageText)
        } ?: false

}
