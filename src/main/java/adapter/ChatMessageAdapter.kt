/*
 * Main chat list adapter. It holds a read-only list of MessageItem that changes only through
 * updateMessages. Each public mutator copies the current list, lets MessageListManager build the
 * new list, and then dispatches a DiffUtil result. The view type of each message comes from
 * getMessageType() and is read as an index into MessageType to choose a holder. The adapter also
 * serves as the sticky-header callback and as several selection listeners; holders receive the
 * adapter itself and each event is forwarded to the matching constructor listener.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.AgentDisconnectedViewHolder
import app.chat.ui.BaseMessageViewHolder
import app.chat.ui.CalendarSlotViewHolder
import app.chat.ui.CalendarViewHolder
import app.chat.ui.CardViewHolder2.OnCardButtonClickListener as CardButtonListener
import app.chat.ui.CarouselViewHolder
import app.chat.ui.CesViewHolder
import app.chat.ui.ClientMessageViewHolder
import app.chat.ui.ConnectedMessageViewHolder
import app.chat.ui.CustomerEffortViewHolder
import app.chat.ui.EmptyMessageHolder
import app.chat.ui.EmptyViewHolder
import app.chat.ui.FileMessageViewHolder
import app.chat.ui.FileMessageViewHolder2
import app.chat.ui.FileMessageViewHolder2.FileMessageClickListener
import app.chat.ui.HeaderImageViewHolder
import app.chat.ui.ImageMessageHolder
import app.chat.ui.MessageTextViewHolder
import app.chat.ui.NpsMessageViewHolder
import app.chat.ui.PlainTextHolder
import app.chat.ui.QuickRepliesViewHolder
import app.chat.ui.SimpleTextViewHolder
import app.chat.ui.TextMessageHolder
import app.chat.ui.TextMessageViewHolder
import app.chat.ui.TextMessageViewHolder2
import app.decoration.StickyHeaderDecoration.StickyHeaderCallback
import app.chat.upload.MessageListManager
import gr.fenvomex.vodafone.R
import app.ids.ViewIds
import app.util3.getMessageType
import chat.OnCalendarEventTimed
import chat.OnIdTimed
import chat.OnKeyTimed
import chat.OnLabelTimed
import chat.OnStatusTimed
import chat.OnTextTimed
import chat2.ChatMenus
import chat2.MessageDiffCallback
import com.ixvoza.tobi.client.model.CalendarEvent
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.domain.model.UploadFileResult
import com.ixvoza.tobi.ui.adapter.model.MessageType
import java.lang.ref.WeakReference

/**
 * Every listener interface implemented here simply forwards to the listener of the same type given
 * in the constructor, so holders can be handed this one object.
 */
class ChatMessageAdapter(
        private val cardButtonClicked: CardButtonListener,
        private val chatAdapterUseCase: MessageListManager,
        private val onNpsSelectedListener: OnIdTimed,
        private val onCalendarDateListener: OnTextTimed,
        private val onCustomerEffortSelectedListener: OnKeyTimed,
        private val fileMessageClickListener: WeakReference<FileMessageClickListener>?,
        private val onEventSlotSelectedListener: OnCalendarEventTimed,
        private val onQuickReplySelectedListener: OnLabelTimed,
        private val onCesSelectedListener: OnStatusTimed
) : RecyclerView.Adapter<BaseMessageViewHolder<MessageItem>>(), StickyHeaderCallback, CardButtonListener,
        OnIdTimed, OnKeyTimed, OnTextTimed, OnCalendarEventTimed, OnLabelTimed, OnStatusTimed {
    /**
     * setMessages sets this to the index of the first incoming item, or 0 when that list is empty.
     */
    var stickyHeaderDate = 0
    /**
     * Assigned on every onCreateViewHolder call. bindHeaderData reads it, so at least one holder
     * must have been created before a header is bound.
     */
    private lateinit var context: Context
    /**
     * Kept from onAttachedToRecyclerView for the holder lookups in onHeaderChanged; it stays null
     * until then, and those lookups are skipped.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * One popup menu shared by the agent text, markdown and carousel holders.
     */
    private val copyPastePopupMenu = ChatMenus()

    private var messages: List<MessageItem> = emptyList()

    private fun updateMessages(newMessages: List<MessageItem>) {
        // The diff compares the old list with the new one. messages is swapped before dispatch so
        // that any rebind caused by dispatchUpdatesTo reads the new list. calculateDiff runs on
        // the calling thread.
        val diff = DiffUtil.calculateDiff(MessageDiffCallback(messages, newMessages))
        this.messages = newMessages
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Returns exactly what shouldAddMessage reports for the current list and the given item.
     */
    fun hasMessage(messageItem: MessageItem): Boolean {
        return chatAdapterUseCase.shouldAddMessage(messages, messageItem)
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder<MessageItem>, position: Int) {
        // Routes through the payload overload with an empty list, which always leads to a full
        // bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder<MessageItem>, position: Int, payloads: MutableList<Any>) {
        // Each bound item view is tagged with this adapter.
        holder.itemView.tag = this
        val item = messages[position]
        // holder.update runs only when the first payload is a MessageItem. Empty payloads or any
        // other payload type get a full bind.
        if (payloads.isNotEmpty() && payloads[0] is MessageItem) {
            holder.update(item)
        } else {
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder<MessageItem> {
        context = parent.context
        // viewType is read as a MessageType ordinal, and a value outside the enum throws. Because
        // the when is exhaustive, every new MessageType needs a branch here.
        return when (MessageType.values()[viewType]) {
            MessageType.MESSAGE_TYPE_AGENT -> {
                TextMessageViewHolder.create(parent, copyPastePopupMenu)
            }
            MessageType.MESSAGE_TYPE_CLIENT -> {
                ClientMessageViewHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_WELCOME -> {
                TextMessageViewHolder2.create(parent)
            }
            MessageType.MESSAGE_TYPE_CHAT_ENDED -> {
                SimpleTextViewHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_AGENT_JOINED -> {
                ConnectedMessageViewHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_TYPING_INDICATION -> {
                EmptyViewHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_HEADER_VIEW -> {
                // Every header holder gets the icon link the manager holds at creation time.
                HeaderImageViewHolder.create(
                        parent,
                        chatAdapterUseCase.headerIconLink
                )
            }
            MessageType.MESSAGE_TYPE_AGENT_LEFT -> {
                AgentDisconnectedViewHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_AGENT_MARKDOWN -> {
                TextMessageHolder.create(parent, copyPastePopupMenu)
            }
            // Single cards, bundle cards and carousels all share CarouselViewHolder, which gets
            // this adapter for button clicks.
            MessageType.MESSAGE_TYPE_CARD, MessageType.MESSAGE_TYPE_BUNDLE_CARD, MessageType.MESSAGE_TYPE_CAROUSEL -> {
                CarouselViewHolder.create(
                        parent,
                        this,
                        copyPastePopupMenu
                )
            }
            MessageType.MESSAGE_TYPE_STICKY_HEADER -> {
                MessageTextViewHolder.createViewHolder(parent)
            }
            MessageType.MESSAGE_TYPE_IDLE_ALERT -> {
                PlainTextHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_IDLE_CLOSE -> {
                EmptyMessageHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_CLIENT_FILE -> {
                FileMessageViewHolder2.create(parent, fileMessageClickListener)
            }
            MessageType.MESSAGE_TYPE_AGENT_FILE -> {
                FileMessageViewHolder.create(parent, fileMessageClickListener)
            }
            MessageType.MESSAGE_TYPE_IMAGE -> {
                ImageMessageHolder.create(parent)
            }
            MessageType.MESSAGE_TYPE_EVENT_CARD -> {
                CalendarSlotViewHolder.create(parent, this)
            }
            MessageType.MESSAGE_TYPE_NPS -> {
                NpsMessageViewHolder.create(parent, onNpsSelectedListener)
            }
            MessageType.MESSAGE_TYPE_CUSTOMER_EFFORT -> {
                CustomerEffortViewHolder.createViewHolder(parent, onCustomerEffortSelectedListener)
            }
            MessageType.MESSAGE_TYPE_CALENDAR -> {
                CalendarViewHolder.create(parent, onCalendarDateListener)
            }
            MessageType.MESSAGE_TYPE_REPLIES -> {
                QuickRepliesViewHolder.create(parent, this)
            }
            MessageType.MESSAGE_TYPE_CES -> {
                CesViewHolder.create(parent, this)
            }
        }
    }

    fun setLoadingState(sending: Boolean) {
        // Like the other mutators, this passes a mutable copy so the manager never changes the
        // list the diff compares against.
        updateMessages(chatAdapterUseCase.completeUploadingFile(messages.toMutableList(), sending))
    }

    fun onFileDownloaded(downloadFileResult: DownloadFileResult) {
        // The manager folds the download result into the copied list, and the diff updates only
        // the rows that changed.
        updateMessages(chatAdapterUseCase.updateDownloadState(messages.toMutableList(), downloadFileResult))
    }

    fun onFileUploaded(uploadFileResult: UploadFileResult) {
        // Same flow as onFileDownloaded, but for an upload result.
        updateMessages(chatAdapterUseCase.updateUploadState(messages.toMutableList(), uploadFileResult))
    }


    override fun onText(textToSend: String, position: Long) {
        // Calendar date text is forwarded to the calendar date listener.
        onCalendarDateListener.onText(textToSend, position)
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        header?.apply {
            // When the header layout has no such text view, the header is left as it is. Otherwise
            // the message at headerPosition formats its own date with the application context.
            findViewById<TextView>(ViewIds.chatMessageText_textView)?.let {
                val item = messages[headerPosition]
                val timeMs = this@ChatMessageAdapter.context.applicationContext.let { item.formatDate(it) }
                it.text = timeMs
            }
        }
    }

    override fun onLabel(textToSend: String, position: Long) {
        onQuickReplySelectedListener.onLabel(textToSend, position)
    }

    override fun onCalendarEvent(calendarEvent: CalendarEvent, position: Long) {
        onEventSlotSelectedListener.onCalendarEvent(calendarEvent, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // The header for an item is whichever index the manager finds before itemPosition in the
        // current list.
        return chatAdapterUseCase.findPreviousHeaderIndex(messages, itemPosition)
    }

    override fun onButtonClicked(textToSend: String, messageIndex: Long) {
        // Card button presses from carousel holders go straight to the outer listener.
        cardButtonClicked.onButtonClicked(textToSend, messageIndex)
    }

    override fun onHeaderChanged(previousPosition: Int, currentPosition: Int) {
        // The in-list header row at the current position is hidden while the sticky overlay shows
        // it, and the previous one is made visible again. Rows with no laid-out holder are
        // skipped.
        recyclerView?.findViewHolderForAdapterPosition(currentPosition)?.itemView?.visibility = View.INVISIBLE
        recyclerView?.findViewHolderForAdapterPosition(previousPosition)?.itemView?.visibility = View.VISIBLE
    }

    fun addMessage(messageItem: MessageItem) {
        // A single message goes through the same addNewMessages merge as a batch.
        updateMessages(chatAdapterUseCase.addNewMessages(messages.toMutableList(), listOf(messageItem)))
    }

    fun setMessages(items: List<MessageItem>) {
        // This merges into the existing list through addNewMessages instead of replacing it. For
        // example, items whose first index is 5 set stickyHeaderDate to 5 before the merge.
        stickyHeaderDate = items.firstOrNull()?.index ?: 0
        updateMessages(chatAdapterUseCase.addNewMessages(messages.toMutableList(), items))
    }

    override fun getItemCount() = messages.size

    fun getMessage(position: Int) = messages[position]

    fun appendMessages(items: List<MessageItem>) {
        // Older history goes through mergeHistory, which takes mutable copies of both the current
        // list and the new items.
        updateMessages(chatAdapterUseCase.mergeHistory(messages.toMutableList(), items.toMutableList()))
    }

    fun removeMessageById(index: Long) {
        // Removal is done through the manager's removeById using the given index.
        updateMessages(chatAdapterUseCase.removeById(messages.toMutableList(), index))
    }

    /**
     * Always one more than the number of messages.
     */
    fun getHeaderItemCount() = messages.size + 1

    fun removeLoadingItem() {
        // The manager's removeChatEndedMessages decides which rows are removed.
        updateMessages(chatAdapterUseCase.removeChatEndedMessages(messages.toMutableList()))
    }

    override fun isHeader(position: Int): Boolean {
        // The range check returns false for positions outside the list instead of throwing.
        return (position in 0 until itemCount && messages[position].isStickyHeader)
    }

    override fun getItemViewType(position: Int) = messages[position].getMessageType()

    /**
     * Every sticky header uses the same layout, whatever its position.
     */
    override fun getHeaderLayoutId(headerPosition: Int) = R.layout.tobi_item_date_header_sticky

    override fun onKey(item: Int, position: Long) {
        // Customer-effort key selections are forwarded unchanged.
        onCustomerEffortSelectedListener.onKey(item, position)
    }

    override fun onId(item: Int, position: Long) {
        // NPS selections are forwarded unchanged.
        onNpsSelectedListener.onId(item, position)
    }

    override fun onStatus(item: Int, position: Long) {
        // CES status selections are forwarded unchanged.
        onCesSelectedListener.onStatus(item, position)
    }
}
