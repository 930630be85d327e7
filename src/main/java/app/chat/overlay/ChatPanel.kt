/*
 * Hosts the chat transcript and message input as a LinearLayout placed in an overlay window, and
 * sends user actions such as text, typing, attachments, calendar events and paging to the chat
 * service reached through the ChatOverlay. Incoming messages arrive through processMessages and
 * addMessages. For each item, processMessages decides whether input is locked, whether the chat
 * has ended, and whether the transcript needs a refresh. The font size, the keyboardVisible lock
 * flag, lastItem and currentAgent are shared across these calls. The view swaps between a
 * transcript container and a start/restart container depending on the launch mode and session
 * state.
 */
package app.chat.overlay

import adapter.ChatMessageAdapter
import android.graphics.PixelFormat
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.chat.ChatOverlay
import app.chat.ui.CardViewHolder2
import app.chat.ui.FileMessageViewHolder2
import gr.fenvomex.vodafone.R
import app.util3.AppUtils.getCurrentTime
import chat.OnCalendarEventTimed
import chat.OnIdTimed
import chat.OnKeyTimed
import chat.OnLabelTimed
import chat.OnStatusTimed
import chat.OnTextTimed
import chat.itembinding.ChatLayoutBinding
import chat2.ChatMenus
import com.ixvoza.tobi.asyncChat.constants.ChatLaunchMode
import com.ixvoza.tobi.asyncChat.front.transcript.pagination.Paginate
import com.ixvoza.tobi.asyncChat.helper.ChatHelper
import com.ixvoza.tobi.asyncChat.helper.MessageProfinityHelper
import com.ixvoza.tobi.client.model.CalendarEvent
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.domain.model.UploadFileResult
import com.ixvoza.tobi.ui.adapter.model.FileDetails
import com.ixvoza.tobi.ui.adapter.model.MessageGroupType
import com.ixvoza.tobi.ui.adapter.model.MessageSystemType
import com.ixvoza.tobi.ui.adapter.model.UnlockType
import com.ixvoza.tobi.ui.customview.ChatTranscriptEditTextAlt
import java.lang.ref.WeakReference

/**
 * Overlay panel showing the chat transcript and the message input.
 */

class ChatPanel(private val chatView: ChatOverlay) :
    LinearLayout(chatView.getChatService().applicationContext), Paginate.Callbacks,
    ChatTranscriptEditTextAlt.TypingListener, CardViewHolder2.OnCardButtonClickListener, OnIdTimed, OnKeyTimed,
    FileMessageViewHolder2.FileMessageClickListener, OnCalendarEventTimed, OnLabelTimed, OnStatusTimed, OnTextTimed {
    /**
     * Overlay window parameters, assigned once in init by createWindowParams and read by whoever
     * adds this panel to the WindowManager.
     */
    val params: WindowManager.LayoutParams
    /**
     * Field initializers run in declaration order before init, so the inflated layout already
     * exists when init adds it as the only child.
     */
    private val binding = ChatLayoutBinding.inflate(LayoutInflater.from(context))
    private val chatConfig = chatView.getChatService().getChatConfig()
    /**
     * Font size moves in steps of 2 within these limits. From the start value of 18, one increase
     * reaches 20 and disables the increase button; three decreases reach 12 and disable the
     * decrease button.
     */
    private val maxFontSize = 20.0f
    private val minFontSize = 12.0f
    private var fontSize = 18.0f
    /**
     * Set from a non-empty agent name in enableInput, or from the sender of an agent message in
     * processMessages. While it is empty at setup, input starts locked.
     */
    var currentAgent = ""
    private val helper = ChatMenus()
    /**
     * When true, setUpKeyboard locks input. It stays true across later items until an item has
     * shouldEnableWriting or the chat is restarted.
     */
    private var keyboardVisible = false
    /**
     * Last non-typing item found in the list. updateLastItem compares each new item against it to
     * decide whether to refresh.
     */
    private var lastItem: MessageItem? = null
    /**
     * Read lazily from resources on the first character count update, after the view has a
     * context.
     */
    private val maxCharacters: Int by lazy { resources.getInteger(R.integer.chat_max_characters) }

    /**
     * Order matters: the layout is added first, createWindowParams then sets layout params on its
     * root, and the panel starts hidden before listeners and the start state are applied.
     */
    init {
        addView(binding.root)
        params = createWindowParams()
        this.visibility = GONE
        setupListeners()
    }

    /**
     * Delegates to the list view. handleSystemItem compares this value with an item's index before
     * restoring the bubble.
     */
    fun getLatestMessage(): Int{
        return binding.tobiListView.getLastMessage()
    }

    fun setLatestMessage(latestVisibleItem: Int){
        binding.tobiListView.setLatestMessage(latestVisibleItem)
    }

    /**
     * Clicks are not clamped here. Disabling the matching button at 20 or 12 is what stops the
     * size from leaving the range.
     */
    private fun changeFontSize(increase: Boolean) {
        if (increase) {
            fontSize += 2.0f
        } else {
            fontSize -= 2.0f
        }

        // Change font size on current messages
        val listView = binding.tobiListView
        // Goes through every adapter position. Positions for which getMessage returns null are
        // skipped by the safe call.
        for (i in 0 until listView.getAdapter().itemCount) {
            val item = listView.getMessage(i)
            item?.textSize = fontSize
        }
        // Rebinds all rows so bubbles already shown pick up the new size.
        listView.getAdapter().notifyDataSetChanged()

        // Change fontsize on edit text
        binding.messageEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize)
        // Exact float equality works because the size changes only by 2.0 from 18.0. Going back
        // inside the range re-enables the button and restores its normal icon.
        if (fontSize == maxFontSize) {
            binding.increaseFontImageView.setEnabled(false)
            binding.increaseFontImageView.setImageResource(R.drawable.tobi_chatlayout_font_increase_press)
        } else if (fontSize < maxFontSize) {
            binding.increaseFontImageView.setEnabled(true)
            binding.increaseFontImageView.setImageResource(R.drawable.tobi_chatlayout_font_increase)
        }

        if (fontSize == minFontSize) {
            binding.decreaseFontImageView.setEnabled(false)
            binding.decreaseFontImageView.setImageResource(R.drawable.tobi_chatlayout_font_decrease_press)
        } else if (fontSize > minFontSize) {
            binding.decreaseFontImageView.setEnabled(true)
            binding.decreaseFontImageView.setImageResource(R.drawable.tobi_chatlayout_font_decrease)
        }
    }

    /**
     * Create MessageItem
     *
     * @param msg message
     */
    private fun createMessageItem(msg: String): MessageItem {
        // Builds an item for a message the client sent itself. It carries the current fontSize, so
        // the new bubble matches the chosen size, and the adapter's current header item count.
        return MessageItem(
            msg,
            getCurrentTime(),
            null,
            true,
            false,
            fontSize,
            false,
            false,
            MessageSystemType.MESSAGE_SYSTEM_TYPE_NORMAL,
            null,
            null,
            MessageGroupType.NONE,
            binding.tobiListView.getAdapter().getHeaderItemCount(),
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "",
            null,
            0,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            null,
            null, false
        )
    }

    /**
     * Adjusts UI element to indicate chat is connected
     * to desired agent.
     */
    private fun enableInput(agentName: String?, type : UnlockType?) {
        // Unlocks the edit text and restores its normal background before the input type is
        // chosen.
        binding.messageEditText.setEnabled(true)
        binding.messageEditText.setBackgroundResource(R.drawable.tobi_send_message_edittext_bg_selector)
        // A null or unknown type leaves the current input type unchanged. This is what
        // showConnected and processMessages rely on by passing null.
        when(type){
            UnlockType.UNLOCK_TYPE_DEFAULT -> {
                binding.messageEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            }
            UnlockType.UNLOCK_TYPE_NUMERIC -> {
                binding.messageEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
            }
            UnlockType.UNLOCK_TYPE_NUMERIC_DECIMAL -> {
                binding.messageEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
            }
            else -> {}
        }
        binding.remainingCharacters.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.tobi_remaining_characters_color
            )
        )
        binding.maxCharacters.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.tobi_max_characters_color
            )
        )
        // The send icon is reset to dim here, then onTextEdited recomputes it from any text
        // already typed, so leftover text makes it active again.
        binding.sendMessageImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.tobi_chatlayout_send_dim
            )
        )
        binding.sendMessageImageView.setClickable(true)
        onTextEdited(binding.messageEditText.textEditable)
        binding.changeFontImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.tobi_imageview_font
            )
        )
        binding.changeFontImageView.setClickable(true)
        binding.fileAttachButton.setClickable(true)
        // A null or empty name leaves the header and currentAgent unchanged, so setUpKeyboard's ""
        // does not blank the title.
        if (agentName != null && !agentName.isEmpty()) {
            binding.tobiLayoutHeader.welcomeHeaderTextView.setText(agentName)
            currentAgent = agentName
        }
    }

    /**
     * Update remaining character count.
     *
     * @param length current length of the text
     */
    private fun updateCharacterCount(length: Int) {
        // For example, with 10 characters left the counter shows 10 in tobi_main_color; with 15 or
        // more left it uses the normal counter color.
        val remaining = maxCharacters - length
        binding.remainingCharacters.setText(remaining.toString())
        if (remaining < 15) {
            binding.remainingCharacters.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tobi_main_color
                )
            )
        } else {
            binding.remainingCharacters.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tobi_remaining_characters_color
                )
            )
        }
    }

    /**
     * Refresh the transcript for a shown message and remember it as the last item.
     *
     * @param item MessageItem
     */
    private fun updateLastItem(item: MessageItem) {
        // Does nothing for items the list does not contain.
        if (binding.tobiListView.hasMessage(item)) {
            // For an agent item that follows an earlier item, it refreshes only when either item
            // is a PARTICIPANTJOINED (case-insensitive) or the previous item was from the client.
            // Client items, and the first item seen, always refresh.
            if (!item.isSenderClient && lastItem != null) {
                val messageType = item.messageType
                if (messageType.equals("PARTICIPANTJOINED", ignoreCase = true) ||
                    (lastItem?.messageType).equals("PARTICIPANTJOINED", ignoreCase = true)
                ) {
                    refreshTranscript()
                } else if (lastItem != null && lastItem!!.isSenderClient) {
                    refreshTranscript()
                }
            } else {
                refreshTranscript()
            }
            // Typing indicators never become lastItem, so they do not affect the next comparison.
            if (!item.isTyping) {
                lastItem = item
            }
        }
    }

    private fun setupListeners () {
        // The file click listener is handed a WeakReference to this panel; the other list
        // listeners get the panel directly.
        binding.tobiListView.setFileMessageClickListener(WeakReference(this))
        binding.tobiListView.setOnCardButtonClicked(this)
        binding.tobiListView.setOnNpsSelectedListener(this)
        binding.tobiListView.setOnCalendarDateListener(this)
        binding.tobiListView.setOnCustomerEffortSelectedListener(this)
        binding.tobiListView.setOnEventSlotSelectedListener(this)
        binding.tobiListView.setOnQuickReplySelectedListener(this)
        binding.tobiListView.setOnCesSelectedListener(this)
        val messages = ArrayList<MessageItem>()
        // Starts the transcript with an empty list. An icon link missing from the config becomes
        // an empty string.
        binding.tobiListView.setupTranscript(messages, chatConfig.messagePayloadConfig()?.iconLink?:"", this)
        binding.tobiListView.setAgentIcon(chatConfig.messagePayloadConfig()?.iconLink?: "")
        val headerTitle = binding.tobiLayoutHeader.welcomeHeaderTextView
        headerTitle.text = chatConfig.settings.localizationConfig?.title
        binding.messageEditText.isEnabled = true
        binding.messageEditText.hint = chatConfig.settings.localizationConfig?.hint
        // Shows the paste menu and returns false, leaving the long click unconsumed.
        binding.messageEditText.setOnLongClickListener { v ->
            helper.showPasteMenu(
                binding.messageEditText.context,
                binding.messageEditText
            )
            false
        }
        binding.messageEditText.typingListener = this
        // Gaining focus or being tapped refreshes the transcript, for instance when the keyboard
        // opens.
        binding.messageEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) refreshTranscript() }
        binding.messageEditText.setOnClickListener { refreshTranscript() }
        binding.sendMessageImageView.setOnClickListener {
            sendText(
                binding.messageEditText.text.toString(),
                false
            )
        }
        // Toggles the font-size controls; the font icon can only be clicked while input is
        // enabled.
        binding.changeFontImageView.setOnClickListener {
            binding.fontLayout.visibility =
                if (binding.fontLayout.visibility == GONE) VISIBLE else GONE
        }
        binding.increaseFontImageView.setOnClickListener { changeFontSize(true) }
        binding.decreaseFontImageView.setOnClickListener { changeFontSize(false) }
        binding.tobiLayoutHeader.closeChatButton.setOnClickListener { chatView.showChatEntry() }
        binding.tobiLayoutHeader.minimizeChatButton.setOnClickListener { chatView.collapse() }
        binding.fileAttachButton.setOnClickListener { chatView.getChatService().attachFileClicked() }
        // Chooses between the ended state and the transcript before input is locked or unlocked
        // below.
        showStartState()
        if (currentAgent.isEmpty()) {
            disableInput()
        } else {
            enableInput(chatView.getChatService().getChatConfig().displayConfig().messagesConfig()?.chatUnderTitleText,null)
        }
    }

    /**
     * Create window.
     *
     * @return window layout parameters
     */
    private fun createWindowParams(): WindowManager.LayoutParams {
        // TYPE_APPLICATION_OVERLAY is required from API 26 onward; older versions use TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            PixelFormat.TRANSLUCENT
        )
        // Only FLAG_DIM_BEHIND is set. Without FLAG_NOT_FOCUSABLE the window can take focus, so
        // the edit text can receive keyboard input.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.type = type
        // Content behind the panel is dimmed by 70 percent.
        params.dimAmount = 0.7f
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        params.windowAnimations = android.R.style.Animation_Dialog
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lp.setMargins(0, 0, 0, 0)
        // Makes the inflated root fill the panel, which itself wraps its content in the window.
        binding.rootLayout.layoutParams = lp
        return params
    }

    /**
     * Send text via chat service.
     *
     * @param text        Text to send to server.
     * @param isAutomatic Flag indicating if trigger was user-driven or automatic.
     */
    private fun sendText(text: String, isAutomatic: Boolean) {
        // Typed text must be non-empty. Automatic sends go through even when empty.
        if (!(text.isNotEmpty() || isAutomatic)) return
        // The text is trimmed and censored before it is sent, so the server and the local bubble
        // both get the censored form.
        val censoredMessage: String = MessageProfinityHelper.censorMessage(text.trim(), chatConfig)
        if (!isAutomatic) {
            // Only user sends clear the field and reset it to multi-line text, undoing any numeric
            // keyboard set by enableInput.
            binding.messageEditText.setText("")
            binding.messageEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        // The message goes to the service first, then is added locally and the list refreshed so
        // the bubble shows at once.
        chatView.getChatService().sendMessage(censoredMessage)
        val item = createMessageItem(censoredMessage)
        item.setTimeIdFromSeconds(System.currentTimeMillis(), 0)
        binding.tobiListView.addMessage(item)
        refreshTranscript()
    }

    /**
     * Checks if the passed in timeId is in the last message in the set
     *
     * @param timeId the time used to identify instances of MessageItems
     * @param data All messages
     */
    private fun isLatestItemWithId(timeId: Long, data: List<MessageItem>): Boolean {
        // Considers only items whose messageType is exactly "Message".
        val messageOnlyList = ArrayList<MessageItem>()
        for (item in data) {
            if (item.messageType == "Message")
                messageOnlyList.add(item)
        }
        
        // Returns true when the first matching item is the last Message item. For Message timeIds
        // 1, 2, 3, id 3 gives true and id 2 gives false; an id with no match gives null, which is
        // not the last item.
        val targetItem : MessageItem? = messageOnlyList.firstOrNull { it.timeId == timeId }
        return targetItem == messageOnlyList.last()
    }

    /**
     * Handles user interaction with the restart button ensuring visibility
     * of the keyboard and transcript.
     *
     */
    private fun onRestartChatClick() {
        chatView.getChatService().restartChat()
        // Clears the input lock so the restarted chat is not blocked by a lock left from the
        // previous session.
        keyboardVisible = false
        showTranscript()
    }

    /**
     * Handle user interaction with the inner button of the start
     * overlay requesting the server to begin the chat.
     *
     */
    private fun onStartChatClick() {
        // The old transcript is cleared before the service is asked to start, and the connection
        // state is sent as the string "true".
        clearTranscript()
        chatView.getChatService().innerStartClicked()
        chatView.getChatService().sendConnectionState("true")
    }

    /**
     * Handle specific system type of message item.
     *
     * @param item System type of message item.
     */
    private fun handleSystemItem(item: MessageItem) {
        when (item.messageSystemType) {
            // Agent messages without quick replies restore the bubble only when getLatestMessage()
            // is below the item's index. Client messages update the bubble instead.
            MessageSystemType.MESSAGE_SYSTEM_TYPE_NORMAL -> {
                if (!item.isSenderClient && !item.hasQuickReplies()) {
                    if (getLatestMessage() < item.index) {
                        chatView.restoreBubble()
                    }
                }
                if (item.isSenderClient) {
                    chatView.updateBubble()
                }
            }
            // An ended chat always restores the bubble and locks input. The restart button is
            // shown unless the launch mode is session restart.
            MessageSystemType.MESSAGE_SYSTEM_TYPE_APP_INTERNAL_CHAT_ENDED -> {
                chatView.restoreBubble()
                item.index = Int.MAX_VALUE
                if (chatView.getChatService().getLaunchMode() != ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESTART) {
                    showEndedState(true)
                }
                disableInput()
            }
            else -> {}
        }
    }

    /**
     * Enable or disable the input for the given message item.
     *
     * @param item MessageItem that determines whether input is locked.
     */
    private fun setUpKeyboard(item: MessageItem) {
        // Writing is locked by the item itself or by an enabled NPS question.
        if (!item.shouldDisableWriting && item.nps != null && item.nps!!.isEnabled) {
            // Locking is sticky. For example, an item with an enabled NPS question locks input, a
            // plain item after it keeps it locked, and a later item with shouldEnableWriting
            // unlocks it. shouldEnableWriting wins because it is checked last.
            keyboardVisible = true
        }
        if (item.shouldDisableWriting) {
            keyboardVisible = true
        }
        if (item.shouldEnableWriting) {
            keyboardVisible = false
        }
        if (keyboardVisible) {
            disableInput()
        } else {
            // The empty agent name leaves the header alone, and the item's keyboardType picks the
            // input type.
            enableInput("",item.keyboardType)
        }
    }

    /**
     * Update the input parent of the chat to indicate if it can be sent or not.
     *
     * @param enabled Flag to determine input is send or not.
     */
    private fun updateSendButton(enabled: Boolean) {
        // The red icon marks sendable text. The dim icon is also made non-clickable.
        val resId =
            if (enabled) R.drawable.tobi_chatlayout_send_dim_red else R.drawable.tobi_chatlayout_send_dim
        binding.sendMessageImageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
        binding.sendMessageImageView.isClickable = enabled
    }

    /**
     * Disable the input area.
     */
    fun disableInput() {
        // Greys the counters and locks the edit text, send, font and attach controls. The
        // font-size layout keeps its visibility.
        binding.remainingCharacters.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.tobi_edtitext_disable
            )
        )
        binding.maxCharacters.setTextColor(
            ContextCompat.getColor(
                getContext(),
                R.color.tobi_edtitext_disable
            )
        )
        binding.messageEditText.setEnabled(false)
        binding.messageEditText.setBackgroundResource(R.drawable.tobi_send_message_edittext_bg_disable)
        binding.sendMessageImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.tobi_chatlayout_send_disable
            )
        )
        binding.sendMessageImageView.isClickable = false
        binding.changeFontImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.tobi_chatlayout_font_dim
            )
        )
        binding.changeFontImageView.isClickable = false
        binding.fileAttachButton.isClickable = false
    }

    /**
     * Resume chat.
     */
    fun restoreState() {
        // History mode shows the ended state with a start button. Any mode other than start
        // without an active session shows the restart button. Otherwise the transcript is shown.
        if (chatView.getChatService().getLaunchMode() == ChatLaunchMode.CHAT_LAUNCH_MODE_HISTORY) {
            showEndedState(false)
        } else if (chatView.getChatService().getLaunchMode() != ChatLaunchMode.CHAT_LAUNCH_MODE_START && !ChatHelper.isSessionActive()) {
            showEndedState(true)
        } else {
            showTranscript()
        }
    }

    /**
     * Show editing layout.
     */
    fun showTranscript() {
        // The transcript container and the start container are always swapped together, so only
        // one is visible.
        binding.msgEdtContainer.visibility = VISIBLE
        binding.msgStartTobiContainer.visibility = GONE
    }

    /**
     * Add messages to the chat
     *
     * @param data List of all of the messages
     */
    fun addMessages(data: List<MessageItem?>) {
        // Appends without refreshing. Callers that need the list redrawn must trigger it
        // themselves.
        binding.tobiListView.appendMessages(data)
    }

    // Listener callbacks
    override fun onTextEdited(editable: Editable?) {
        // Null input is ignored. Otherwise the send button and counter follow the text length.
        if (editable != null) {
            updateSendButton(editable.length > 0)
            updateCharacterCount(editable.length)
        }
    }

    /**
     * This and the other timed callbacks send their value as an automatic message, so empty values
     * still go out and the typed text is kept. Numeric ids are sent as decimal strings, for
     * example 7 as "7", and the time or tag argument is not used.
     */
    override fun onText(textToSend: String, time: Long) {
        sendText(textToSend, true)
    }

    override fun onId(id: Int, tag: Long) {
        sendText(id.toString(), true)
    }

    override fun onKey(id: Int, tag: Long) {
        sendText(id.toString(), true)
    }

    override fun onStatus(id: Int, tag: Long) {
        sendText(id.toString(), true)
    }

    override fun onLabel(textToSend: String, time: Long) {
        sendText(textToSend, true)
    }

    /**
     * Both plain and long clicks download the file.
     */
    override fun onAgentFileMessageClicked(data: FileDetails, index: Long, isLongClick: Boolean) {
            chatView.getChatService().downloadAgentFile(data, index)
    }

    /**
     * A click on the client's own file message retries its upload.
     */
    override fun onFileMessageClicked(index: Long, data: MessageItem) {
        chatView.getChatService().retryUpload(index, data)
    }

    /**
     * Always false, together with isLoading, so the paginator may keep calling onLoadMore.
     */
    override fun hasLoadedAllItems(): Boolean {
        return false
    }

    override fun onLoadMore(adapter: ChatMessageAdapter) {
        // The adapter's total item count is passed to the service when more history is requested.
        chatView.getChatService().loadMoreHistory(adapter.itemCount)
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun onCalendarEvent(calendarEvent: CalendarEvent, tag: Long) {
        chatView.getChatService().saveCalendarEvent(calendarEvent)
    }

    /**
     * Typing start and stop from the edit text are forwarded to the service.
     */
    override fun onTypingStarted() {
        chatView.getChatService().startTyping()
    }

    override fun onTypingStopped() {
        chatView.getChatService().stopTyping()
    }

    /**
     * Card button texts are sent as automatic messages.
     */
    override fun onButtonClicked(textToSend: String, tag: Long) {
        sendText(textToSend, true)
    }

    /**
     * Show start state.
     */
    fun showStartState() {
        // Identity comparison is equivalent to == for enum constants.
        if (chatView.getChatService().getLaunchMode() === ChatLaunchMode.CHAT_LAUNCH_MODE_HISTORY) {
            showEndedState(false)
        } else {
            showTranscript()
        }
    }

    /**
     * Process incoming list of messages.
     *
     * @param data List of messages.
     */
    fun processMessages(data: List<MessageItem>) {
        // Once an agent message with quick replies is seen, later agent messages in the same batch
        // neither re-enable input nor change currentAgent.
        var hasReceivedQuickReplies = false
        for (item in data) {
            if (!item.isSenderClient && item.messageSystemType === MessageSystemType.MESSAGE_SYSTEM_TYPE_NORMAL && !hasReceivedQuickReplies) {
                enableInput(chatView.getChatService().getChatConfig().displayConfig().messagesConfig()?.chatUnderTitleText,null)
                currentAgent = item.sender ?: ""
                // Only enable quick replies for the most-recent received message with quick replies
                if (item.hasQuickReplies()) {
                    item.quickReplies?.hasBeenSelected = !isLatestItemWithId(item.timeId,data)
                    hasReceivedQuickReplies = true
                }
            }

            // An idle-closed item closes the chat and stops processing.
            if (item.isIdleClose) {
                chatView.getChatService().disconnectToHistory()
                break
            }
            setUpKeyboard(item)
            handleSystemItem(item)
            // The whole batch is set on each pass, so updateLastItem can find the current item in
            // the list.
            binding.tobiListView.setMessages(data)
            updateLastItem(item)
        }
    }

    /**
     * Locks input and the start button while the loading indicator shows. showConnected undoes
     * this.
     */
    fun startLoading() {
        disableInput()
        binding.startTobiInnerButton.isClickable = false
        showLoadingIndicator()
    }

    /**
     * Show connected state.
     */
    fun showConnected() {
        // Input is always possible if not disconnected.
        if (chatView.getChatService().getLaunchMode() !== ChatLaunchMode.CHAT_LAUNCH_MODE_DISCONNECTED) {
            // Passing nulls keeps the header title and the current input type.
            enableInput(null, null)
        }
        binding.startTobiInnerButton.isClickable = true
        hideLoadingIndicator()
    }

    /**
     * Show ended state.
     */
    fun showEndedState(showRestart: Boolean = false) {
        // Swaps to the start container. The button's text, color and click action depend on
        // showRestart.
        binding.msgEdtContainer.visibility = GONE
        binding.msgStartTobiContainer.visibility = VISIBLE
        if (showRestart) {
            binding.startTobiInnerButton.text = context.getString(R.string.tobi_restart)
            binding.startTobiInnerButton.background = ContextCompat.getDrawable(context, R.color.tobi_endchat_gray)
            binding.startTobiInnerButton.setOnClickListener { onRestartChatClick() }
        } else {
            binding.startTobiInnerButton.text = context.getString(R.string.tobi_start_btn_txt)
            binding.startTobiInnerButton.background = ContextCompat.getDrawable(context, R.color.tobi_main_color)
            binding.startTobiInnerButton.setOnClickListener { onStartChatClick() }
        }
    }

    /**
     * The downloaded result is applied to its message and the transcript refreshed.
     */
    fun onDownloadResult(downloadFileResult: DownloadFileResult) {
        binding.tobiListView.onFileDownloaded(downloadFileResult)
        refreshTranscript()
    }

    /**
     * Show or hide loading indicator.
     *
     * @param isLoading Flag indicating to show or hide.
     */
    fun setLoading(isLoading: Boolean) {
        // The start button stays unclickable while loading.
        binding.tobiListView.setLoading(isLoading)
        binding.startTobiInnerButton.isClickable = !isLoading
    }

    /**
     * The upload result is applied to the list without an explicit refresh.
     */
    fun onUploadResult(uploadFileResult: UploadFileResult) {
        binding.tobiListView.onFileUploaded(uploadFileResult)
    }

    /**
     * Send new message item.
     *
     * @param item New message item.
     */
    fun sendMessageItem(item: MessageItem) {
        // The index is set to the header item count before the item is added.
        item.index = binding.tobiListView.getAdapter().getHeaderItemCount()
        binding.tobiListView.addMessage(item)
        refreshTranscript()
    }

    /**
     * Show an indication of loading messages.
     */
    private fun showLoadingIndicator() {
        binding.tobiListView.showLoading()
    }

    /**
     * Hide loading indication.
     */
    private fun hideLoadingIndicator() {
        binding.tobiListView.hideLoading()
    }

    /**
     * Refresh message items.
     */
    private fun refreshTranscript() {
        binding.tobiListView.refresh()
    }

    /**
     * Clear message items from list.
     */
    fun clearTranscript() {
        binding.tobiListView.clear()
    }

    /**
     * Enable list of message items.
     */
    fun enableTranscript() {
        binding.tobiListView.setTranscriptEnabled(true)
    }

    /**
     * Disable list of message items.
     */
    fun disableTranscript() {
        binding.tobiListView.setTranscriptEnabled(false)
    }

    fun selectItem(tag: Long) {
        binding.tobiListView.selectItem(tag)
    }

    /**
     * Sends the localized confirmation as an automatic message, so it is censored, sent to the
     * service and shown as a client bubble.
     */
    fun showAppointmentBooked() {
        val appointmentBookedMessage = context.getString(R.string.tobi_appointment_is_booked)
        sendText(appointmentBookedMessage, true)
    }

    fun setAttachBtnVisibility(visible: Boolean) {
        binding.fileAttachButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setScrollingEnabled(enable: Boolean) {
        binding.tobiListView.setScrollingEnabled(enable)
    }

    companion object
}
