/*
 * Keeps an in-memory chat timeline in display order. Incoming or history messages pass through
 * addMessage, which filters and appends them, then finalizeList drops repeated timeIds, sorts by
 * timeId, removes repeated date headers, places or removes the shared typing placeholder and
 * recomputes grouping. The update methods change file states in place on the first matching item
 * and set hasBeenModified. The lists passed in are mutated and returned, so callers keep working
 * on the same list.
 */
package app.chat.upload

import app.util3.DateFormatPattern
import app.util3.isSameId
import app.util3.isSameKind
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.domain.model.UploadFileResult
import com.ixvoza.tobi.ui.adapter.model.MessageGroupType
import com.ixvoza.tobi.ui.adapter.model.MessageSystemType
import java.text.SimpleDateFormat
import java.util.Locale

class MessageListManager(headerIconLink: String) {

    var headerIconLink = headerIconLink
        private set

    /**
     * One shared instance across all calls. Its timeId is rewritten whenever it is re-added after
     * a TOBi typing message.
     */
    private val typingPlaceholder = MessageItem().apply {
        isTyping = true
    }

    fun mergeHistory(
        messageList: MutableList<MessageItem>,
        historyMessages: MutableList<MessageItem>
    ): List<MessageItem> {
        // History items with text "Reply" or with quick replies are dropped first, so addMessage's
        // quick-reply branch never fires during a merge.
        removeNotifications(historyMessages)
        for (nextMessage in historyMessages) {
            addMessage(messageList, nextMessage)
        }
        finalizeList(messageList, historyMessages.lastOrNull())
        // Only the merged history items are marked, not messages that were already in the list.
        markChangedItemList(historyMessages)

        return messageList
    }

    /**
     * Appends displayable messages and messages with quick replies. Typing items and writing
     * toggles are never stored here; the typing state is shown only through the placeholder added
     * in finalizeList.
     */
    fun addMessage(messageList: MutableList<MessageItem>, messageItem: MessageItem) {
        // ignore typing and disabling/enabling writing events
        if (messageItem.isTyping || messageItem.shouldDisableWriting || messageItem.shouldEnableWriting) {
            return
        }

        // ignore duplicated files
        val isInList = isFileInList(messageList, messageItem)
        if (isInList) {
            return
        }

        if (isDisplayable(messageItem)) {
            if (!messageItem.isPending) {
                // the new message is not pending, so it replaces the pending local copies
                removeUnpinned(messageList)
            }

            messageList.add(messageItem)
        }

        if (messageItem.hasQuickReplies()) {
            messageList.add(messageItem)
        }
    }

    fun addNewMessages(
        messageList: MutableList<MessageItem>,
        newMessages: List<MessageItem>
    ): List<MessageItem> {
        for (nextMessage in newMessages) {
            addMessage(messageList, nextMessage)
        }

        finalizeList(messageList, newMessages.lastOrNull())
        // With an empty newMessages, lastOrNull is null, isStandardMessage returns true, and the
        // whole list is marked.
        if (isStandardMessage(newMessages.lastOrNull())) {
            markChangedItemList(messageList)
        }
        return messageList
    }

    fun completeUploadingFile(
        messageList: List<MessageItem>,
        shouldLaunchOnStart: Boolean
    ): List<MessageItem> {
        // Picks the first file not sent by the client that is still uploading. With
        // shouldLaunchOnStart set, nothing changes.
        messageList.firstOrNull {
            it.isFile && !it.isSenderClient && it.fileDetails?.state == FileState.STATE_UPLOADING
        }?.apply {
            val details = fileDetails
            if (details != null && !shouldLaunchOnStart) {
                details.state = FileState.STATE_COMPLETED
                hasBeenModified = true
            }
        }

        return messageList
    }

    fun updateDownloadState(
        messageList: List<MessageItem>,
        downloadFileResult: DownloadFileResult
    ): List<MessageItem> {
        // Matching is by timeId against the result's messageId. A file item with no fileDetails is
        // found but left unchanged.
        messageList.firstOrNull {
            it.isFile && it.timeId == downloadFileResult.messageId
        }?.apply {
            fileDetails?.let {
                it.state = downloadFileResult.state
                hasBeenModified = true
            }
        }
        return messageList
    }

    fun updateUploadState(
        messageList: List<MessageItem>,
        uploadFileResult: UploadFileResult
    ): List<MessageItem> {
        messageList.firstOrNull {
            // Matching is by identifier id with ==, so when the result's id is null, the first
            // file whose id is also null matches.
            it.isFile && it.fileDetails?.genesysIdentifier?.id == uploadFileResult.genesysIdentifier?.id
        }?.apply {
            fileDetails?.let {
                it.state = uploadFileResult.state
                hasBeenModified = true
            }
        }
        return messageList
    }

    /**
     * Returns true only when the candidate is a client file and some client file already in the
     * list has the same identifier id. Two null ids also count as the same.
     */
    fun isFileInList(
        messageList: List<MessageItem>,
        messageItem: MessageItem
    ): Boolean {
        // attachment already exists
        return messageItem.isClientFile && messageList
            .filter { it.isClientFile }
            .takeIf { it.isNotEmpty() }
            ?.find { it.fileDetails?.genesysIdentifier?.id == messageItem.fileDetails?.genesysIdentifier?.id } != null
    }

    fun shouldAddMessage(
        messageList: List<MessageItem>,
        messageItem: MessageItem
    ): Boolean {
        // Unlike addMessage, this accepts typing items as addable.
        return when {
            // ignore disabling/enabling writing events
            messageItem.shouldDisableWriting || messageItem.shouldEnableWriting -> false

            // ignore duplicated files
            isFileInList(messageList, messageItem) -> false

            else -> isDisplayable(messageItem) || messageItem.hasQuickReplies() || messageItem.isTyping
        }
    }
    private fun removeUnpinned(messages: MutableList<MessageItem>) {
        // Pending items are matched by flag only, with no link to the confirmed message.
        messages.removeAll { it.isPending }
    }

    private fun sort(messageList: MutableList<MessageItem>) {
        if (messageList.size > 1) {
            // sortWith is stable, so items with equal timeId keep their current relative order.
            messageList.sortWith(TimeComparator())
        }
    }

    // removes "Reply" messages and messages with quick replies
    private fun removeNotifications(messages: MutableList<MessageItem>) {
        // retainAll compares by equals, so any item equal to a removed one is also dropped.
        messages.retainAll(
            messages
                .filterNot { it.messageText == "Reply" }
                .filterNot { it.hasQuickReplies() }
        )
    }

    fun finalizeList(
        messageList: MutableList<MessageItem>,
        lastNewMessage: MessageItem?
    ) {
        // Duplicates are removed before sorting, so the first occurrence in list order is kept.
        // Headers are checked after sorting so dates are compared in time order. Grouping comes
        // last so it sees the placeholder.
        removeDuplicates(messageList)
        sort(messageList)
        removeInconsistentHeaders(messageList)

        lastNewMessage?.let { updateTypingMessage(messageList, it) }
        updateGroupTypes(messageList)
    }

    private fun removeDuplicates(messageList: MutableList<MessageItem>) {
        val uniqueSet = HashSet<Long>()
        // HashSet.add returns false for a timeId already seen. With timeIds 5, 7, 5, the list
        // becomes 5, 7.
        val filteredList = messageList.filter { uniqueSet.add(it.timeId) }

        messageList.clear()
        messageList.addAll(filteredList)
    }

    // removes date headers that repeat the date of the previous header
    private fun removeInconsistentHeaders(messages: MutableList<MessageItem>) {
        val toRemove = arrayListOf<MessageItem>()
        var lastSeenDate = ""
        val sdf = SimpleDateFormat(
            DateFormatPattern.SERVER_ZULU_FORMAT.pattern,
            Locale.getDefault()
        )

        // Only headers are compared with each other, and the items between them do not reset
        // lastSeenDate. A header is removed when its formatted datetime equals that of the last
        // header kept.
        messages
            .filter { it.isStickyHeader }
            .forEach {
                val newDate = sdf.format(it.datetime)

                if (newDate == lastSeenDate) {
                    toRemove.add(it)
                } else {
                    lastSeenDate = newDate
                }
            }

        toRemove.forEach { messages.remove(it) }
    }

    private fun updateTypingMessage(
        messageList: MutableList<MessageItem>,
        newMessage: MessageItem
    ) {
        // adds or removes the typing placeholder depending on the last new message
        if (newMessage.sender == TOBI_CODE) {
            // A TOBi message other than a typing start/stop or a writing toggle clears the
            // placeholder. Typing events keep it in place.
            if (newMessage.messageType != MESSAGE_TYPE_TYPING_STARTED &&
                newMessage.messageType != MESSAGE_TYPE_TYPING_STOPPED &&
                !newMessage.shouldDisableWriting &&
                !newMessage.shouldEnableWriting
            ) {
                messageList.remove(typingPlaceholder)
            }

            if (newMessage.isTyping && !messageList.contains(typingPlaceholder)) {
                // The placeholder takes a timeId one above the typing message, for example 1000
                // gives 1001. A later sort then puts it directly after that message. It is
                // appended now because sorting has already run.
                typingPlaceholder.timeId = newMessage.timeId + 1
                messageList.add(typingPlaceholder)
            }
        } else {
            // For other senders the placeholder is always taken out and re-added at the end only
            // for typing messages, keeping its previous timeId.
            messageList.remove(typingPlaceholder)

            if (newMessage.isTyping) {
                messageList.add(typingPlaceholder)
            }
        }
    }

    private fun markChangedItemList(messageItems: List<MessageItem>) {
        messageItems.forEach {
            val carousel = it.carousel
            val nps = it.nps
            val calendar = it.chatCalendar
            val customerEffort = it.customerEffort
            val digitalCard = it.cardEvent
            val cesCard = it.cesCard
            val quickReplies = it.quickReplies

            // A missing widget counts as selected. An item with a carousel whose hasBeenSelected
            // is false gets hasBeenModified. An item with no widgets does not.
            val allSelected = (carousel?.hasBeenSelected ?: true) &&
                    (nps?.hasBeenSelected ?: true) &&
                    (calendar?.hasBeenSelected ?: true) &&
                    (customerEffort?.hasBeenSelected ?: true) &&
                    (digitalCard?.hasBeenSelected ?: true) &&
                    (cesCard?.hasBeenSelected ?: true) &&
                    (quickReplies?.hasBeenSelected ?: true)

            if (!allSelected) {
                // if an item is not disabled, it means the selection was not performed yet
                it.hasBeenModified = true
            }

            // After this pass every present widget is selected, so calling it again on the same
            // items never flags them again.
            carousel?.hasBeenSelected = true
            nps?.hasBeenSelected = true
            calendar?.hasBeenSelected = true
            customerEffort?.hasBeenSelected = true
            digitalCard?.hasBeenSelected = true
            cesCard?.hasBeenSelected = true
            quickReplies?.hasBeenSelected = true
        }
    }

    /**
     * Each run of adjacent items that are the same kind with the same id is labelled FIRST,
     * MIDDLE…, LAST. Items that stand alone get NONE. For example, A A A B gives FIRST, MIDDLE,
     * LAST, NONE.
     */
    fun updateGroupTypes(messageList: MutableList<MessageItem>) {
        var ongoingItemsLeft = false

        messageList.forEachIndexed { index, message ->

            val oldType = message.messageGroupType
            val nextItem = messageList.getOrNull(index + 1)

            // The last item is compared with a null nextItem, which decides whether it closes a
            // run or stays alone.
            if (message.isSameKind(nextItem) && message.isSameId(nextItem)) {
                if (ongoingItemsLeft) {
                    message.messageGroupType = MessageGroupType.MESSAGE_GROUP_TYPE_MIDDLE
                } else {
                    message.messageGroupType = MessageGroupType.MESSAGE_GROUP_TYPE_FIRST
                }
                ongoingItemsLeft = true
            } else {
                if (ongoingItemsLeft) {
                    message.messageGroupType = MessageGroupType.MESSAGE_GROUP_TYPE_LAST
                    ongoingItemsLeft = false
                } else {
                    message.messageGroupType = MessageGroupType.NONE
                }
            }

            val newType = message.messageGroupType
            // Only a change of group type sets the flag. An unchanged type leaves hasBeenModified
            // as it was.
            if (oldType.ordinal != newType.ordinal) {
                message.hasBeenModified = true
            }

        }
    }

    fun findPreviousHeaderIndex(messageList: List<MessageItem>, itemPosition: Int): Int {
        // Scans backwards from itemPosition, skipping indexes at or past the end. It returns -1 if
        // no header is found or if itemPosition is negative.
        for (i in itemPosition downTo 0) {
            if (i < messageList.size) {
                if (messageList[i].isStickyHeader) {
                    return i
                }
            }
        }
        return -1
    }

    fun removeChatEndedMessages(messageList: List<MessageItem>): List<MessageItem> {
        return messageList.filterNot {
            it.messageSystemType == MessageSystemType.MESSAGE_SYSTEM_TYPE_APP_INTERNAL_CHAT_ENDED
        }
    }

    fun removeById(messageList: List<MessageItem>, timeId: Long): List<MessageItem> {
        return messageList.filter { it.timeId != timeId }
    }

    /**
     * With a null item, every check passes, so null counts as standard.
     */
    private fun isStandardMessage(messageItem: MessageItem?): Boolean {
        return messageItem?.carousel == null &&
                messageItem?.nps == null &&
                messageItem?.chatCalendar == null &&
                messageItem?.customerEffort == null &&
                messageItem?.cardEvent == null &&
                messageItem?.cesCard == null &&
                messageItem?.quickReplies == null &&
                messageItem?.messageType != MESSAGE_TYPE_TYPING_STOPPED &&
                messageItem?.messageType != MESSAGE_TYPE_TYPING_STARTED
    }

    /**
     * A message with empty text is a system message that is not shown in the timeline,
     * except for the chat ended message, which is recognised by its messageSystemType
     **/
    private fun isChatEndedMessage(item: MessageItem?): Boolean {
        // Returns true for any item with non-empty text, or for the chat-ended system type even
        // when its text is empty.
        return item?.messageText.orEmpty().isNotEmpty() ||
                item?.messageSystemType == MessageSystemType.MESSAGE_SYSTEM_TYPE_APP_INTERNAL_CHAT_ENDED
    }

    fun isDisplayable(messageItem: MessageItem): Boolean {
        // Stopped-type and app-internal system items are excluded even when they have text.
        return isChatEndedMessage(messageItem) &&
                !messageItem.isStoppedType &&
                messageItem.messageSystemType != MessageSystemType.MESSAGE_SYSTEM_TYPE_APP_INTERNAL
    }

    companion object {
        const val MESSAGE_TYPE_TYPING_STARTED = "TypingStarted"
        const val MESSAGE_TYPE_TYPING_STOPPED = "TypingStopped"
        const val TOBI_CODE = "TOBi"
    }

}

/**
 * Orders by timeId ascending. compareValues treats a null as less than any value.
 */
private class TimeComparator : Comparator<MessageItem> {
    override fun compare(first: MessageItem?, second: MessageItem?): Int =
        compareValues(first?.timeId, second?.timeId)
}
