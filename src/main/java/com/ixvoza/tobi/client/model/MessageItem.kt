/*
 * Holds one chat list entry: its text, sender, system and group type, display flags, optional
 * attachments such as quick replies, carousel, file and survey cards, and writing-lock settings.
 * Entries sort by index through compareTo, timeId defaults to the current milliseconds times
 * TIME_ID_CONSTANT and can be reset from a seconds and milliseconds pair, and date display is
 * passed to ChatDateUtils.
 */
package com.ixvoza.tobi.client.model

import android.content.Context
import com.ixvoza.tobi.asyncChat.helper.ChatDateUtils
import com.ixvoza.tobi.ui.adapter.model.Carousel
import com.ixvoza.tobi.ui.adapter.model.ChatCalendar
import com.ixvoza.tobi.ui.adapter.model.ChatIcon
import com.ixvoza.tobi.ui.adapter.model.CustomerEffort
import com.ixvoza.tobi.ui.adapter.model.FileDetails
import com.ixvoza.tobi.ui.adapter.model.MessageGroupType
import com.ixvoza.tobi.ui.adapter.model.MessageSystemType
import com.ixvoza.tobi.ui.adapter.model.Nps
import com.ixvoza.tobi.ui.adapter.model.UnlockType
import java.util.Date

/**
 * As a data class, equals and hashCode use every constructor property, so changing any var also
 * changes equality.
 */
data class MessageItem(
    var messageText: String? = null,
    var messageTime: String? = null,
    var sender: String? = null,
    var isSenderClient: Boolean = false,
    var isFile: Boolean = false,
    var textSize: Float = DEFAULT_TEXT_SIZE,
    var isWelcomeMessage: Boolean = false,
    var isTyping: Boolean = false,
    var messageSystemType: MessageSystemType = MessageSystemType.MESSAGE_SYSTEM_TYPE_NORMAL,
    var quickReplies: QuickReplies? = null,
    var carousel: Carousel? = null,
    var messageGroupType: MessageGroupType = MessageGroupType.NONE,
    var index: Int = 0,
    val isPending: Boolean = false,
    var isBotMessage: Boolean = false,
    var isParticipantJoined: Boolean = false,
    var isParticipantLeft: Boolean = false,
    var isIdleAlert: Boolean = false,
    var isIdleClose: Boolean = false,
    var isStoppedType: Boolean = false,
    val isHeaderItem: Boolean = false,
    val isStickyHeader: Boolean = false,
    var messageType: String = "",
    val datetime: Date? = null,
    var timeId: Long = System.currentTimeMillis() * TIME_ID_CONSTANT,
    var fileDetails: FileDetails? = null,
    var nps: Nps? = null,
    var customerEffort: CustomerEffort?= null,
    var chatCalendar: ChatCalendar? = null,
    var chatIcon: ChatIcon? = null,
    var cardEvent: CardEvent? = null,
    var shouldDisableWriting: Boolean = false,
    var shouldEnableWriting: Boolean = false,
    var keyboardType: UnlockType? = null,
    var cesCard: CesCard? = null,
    var hasBeenModified: Boolean = false
) : Comparable<MessageItem> {
    // Sorts ascending by index: index 3 against 5 gives -2, so 3 comes first, and items with equal
    // index compare as 0 even when their other fields differ.
    override fun compareTo(other: MessageItem) = index - other.index

    fun hasQuickReplies() : Boolean{
        // True only when quickReplies is set and its replies are present and non-empty.
        return quickReplies?.replies.isNullOrEmpty().not()
    }

    fun formatDate(context: Context) : String {
        // Returns an empty string when datetime is null.
        return datetime?.let { ChatDateUtils.formatDate(context, it) } ?: ""
    }

    // True only for files the client sent.
    val isClientFile get() = isFile && isSenderClient

    fun setTimeIdFromSeconds(seconds: Long, millis: Int) {
        // Seconds 12 with millis 345 gives 12345; millis is added without a range check.
        timeId = (seconds * 1000) + (millis)
    }

    companion object {
        const val DEFAULT_TEXT_SIZE = 18F
        /**
         * With the default timeId, 1,000 ms becomes 1,000,000.
         */
        const val TIME_ID_CONSTANT = 1000
    }

}
