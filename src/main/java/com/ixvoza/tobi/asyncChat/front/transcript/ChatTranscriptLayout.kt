package com.ixvoza.tobi.asyncChat.front.transcript

import adapter.ChatMessageAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.ui.CardViewHolder2.OnCardButtonClickListener
import app.chat.ui.FileMessageViewHolder2.FileMessageClickListener
import app.chat.upload.MessageListManager
import app.decoration.StickyHeaderDecoration
import chat.OnCalendarEventTimed
import chat.OnIdTimed
import chat.OnKeyTimed
import chat.OnLabelTimed
import chat.OnStatusTimed
import chat.OnTextTimed
import com.ixvoza.tobi.asyncChat.front.transcript.pagination.Paginate
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.domain.model.UploadFileResult
import java.lang.ref.WeakReference

/**
 * The chat transcript: the message list with a sticky date header. Pulling down at the top asks
 * the pagination callbacks for older messages. The listeners must be set before setupTranscript,
 * which builds the adapter with them.
 */
class ChatTranscriptLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private val recyclerView = RecyclerView(context)
    private var scrollingEnabled = true
    private lateinit var adapter: ChatMessageAdapter
    private var paginate: Paginate? = null
    private var headerIconLink = ""
    private var latestMessage = 0

    private var fileMessageClickListener: WeakReference<FileMessageClickListener>? = null
    private lateinit var onCardButtonClicked: OnCardButtonClickListener
    private lateinit var onNpsSelectedListener: OnIdTimed
    private lateinit var onCalendarDateListener: OnTextTimed
    private lateinit var onCustomerEffortSelectedListener: OnKeyTimed
    private lateinit var onEventSlotSelectedListener: OnCalendarEventTimed
    private lateinit var onQuickReplySelectedListener: OnLabelTimed
    private lateinit var onCesSelectedListener: OnStatusTimed

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = scrollingEnabled && super.canScrollVertically()
        }
    }

    fun setFileMessageClickListener(listener: WeakReference<FileMessageClickListener>) { fileMessageClickListener = listener }
    fun setOnCardButtonClicked(listener: OnCardButtonClickListener) { onCardButtonClicked = listener }
    fun setOnNpsSelectedListener(listener: OnIdTimed) { onNpsSelectedListener = listener }
    fun setOnCalendarDateListener(listener: OnTextTimed) { onCalendarDateListener = listener }
    fun setOnCustomerEffortSelectedListener(listener: OnKeyTimed) { onCustomerEffortSelectedListener = listener }
    fun setOnEventSlotSelectedListener(listener: OnCalendarEventTimed) { onEventSlotSelectedListener = listener }
    fun setOnQuickReplySelectedListener(listener: OnLabelTimed) { onQuickReplySelectedListener = listener }
    fun setOnCesSelectedListener(listener: OnStatusTimed) { onCesSelectedListener = listener }

    /**
     * Builds the adapter with the listeners set so far, shows the messages and binds the
     * pagination callbacks to pull-to-refresh.
     */
    fun setupTranscript(messages: List<MessageItem>, iconLink: String, callbacks: Paginate.Callbacks) {
        headerIconLink = iconLink
        createAdapter()
        setMessages(messages)
        paginate?.unbind()
        paginate = Paginate.newSwipeRefreshPaginate(this, recyclerView, WeakReference(callbacks)).also { it.bind() }
    }

    /**
     * The header image link; it takes effect when the list is next rebuilt (setupTranscript or
     * clear).
     */
    fun setAgentIcon(iconLink: String) {
        headerIconLink = iconLink
    }

    private fun createAdapter() {
        adapter = ChatMessageAdapter(
            onCardButtonClicked, MessageListManager(headerIconLink), onNpsSelectedListener, onCalendarDateListener,
            onCustomerEffortSelectedListener, fileMessageClickListener, onEventSlotSelectedListener,
            onQuickReplySelectedListener, onCesSelectedListener
        )
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
        recyclerView.adapter = adapter
    }

    fun getAdapter(): ChatMessageAdapter = adapter

    fun getMessage(position: Int): MessageItem? = if (position in 0 until adapter.itemCount) adapter.getMessage(position) else null

    fun hasMessage(item: MessageItem) = adapter.hasMessage(item)

    fun addMessage(item: MessageItem) = adapter.addMessage(item)

    fun setMessages(items: List<MessageItem>) = adapter.setMessages(items)

    /**
     * Older messages from history; the pull-to-refresh spinner stops.
     */
    fun appendMessages(items: List<MessageItem?>) {
        adapter.appendMessages(items.filterNotNull())
        isRefreshing = false
    }

    fun onFileDownloaded(result: DownloadFileResult) = adapter.onFileDownloaded(result)

    fun onFileUploaded(result: UploadFileResult) = adapter.onFileUploaded(result)

    fun setLoading(loading: Boolean) {
        adapter.setLoadingState(loading)
        isRefreshing = loading
    }

    fun showLoading() {
        isRefreshing = true
    }

    fun hideLoading() {
        isRefreshing = false
    }

    /**
     * Scrolls to the newest message, which then counts as read.
     */
    fun refresh() {
        val last = adapter.itemCount - 1
        if (last < 0) return
        recyclerView.scrollToPosition(last)
        latestMessage = maxOf(latestMessage, adapter.getMessage(last).index)
    }

    /**
     * Empties the list: a new adapter with the same listeners.
     */
    fun clear() = createAdapter()

    fun setTranscriptEnabled(enabled: Boolean) {
        isEnabled = enabled
        recyclerView.isEnabled = enabled
        recyclerView.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Scrolls to the message with this timeId, if the list holds it.
     */
    fun selectItem(timeId: Long) {
        val position = (0 until adapter.itemCount).firstOrNull { adapter.getMessage(it).timeId == timeId } ?: return
        recyclerView.scrollToPosition(position)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    /**
     * The index of the newest message read, restored by the service across panel rebuilds.
     */
    fun getLastMessage(): Int = latestMessage

    fun setLatestMessage(index: Int) {
        latestMessage = index
    }
}
