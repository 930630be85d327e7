/*
 * Reads the chat content of a MessageContent, either by its contentType or by the cardType of its
 * first entry, and copies what it finds onto a MessageItem. applyContent and applyQuickReplies set
 * at most one kind of card field, or the quick replies, on the item. getMessageType then turns
 * those fields and the item's flags into a view type index, so the apply functions must run before
 * the type is read. The remaining helpers compare two items for grouping.
 */
@file:JvmName("ChatMessageKt")

package app.util3

import com.ixvoza.tobi.client.model.Card
import com.ixvoza.tobi.client.model.CardEvent
import com.ixvoza.tobi.client.model.CesCard
import com.ixvoza.tobi.client.model.GenesysChatType
import com.ixvoza.tobi.client.model.MessageContent
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.client.model.QuickReplies
import com.ixvoza.tobi.client.model.QuickReplyContent
import com.ixvoza.tobi.ui.adapter.model.Carousel
import com.ixvoza.tobi.ui.adapter.model.ChatCalendar
import com.ixvoza.tobi.ui.adapter.model.ChatIcon
import com.ixvoza.tobi.ui.adapter.model.CustomerEffort
import com.ixvoza.tobi.ui.adapter.model.MessageSystemType
import com.ixvoza.tobi.ui.adapter.model.MessageType
import com.ixvoza.tobi.ui.adapter.model.Nps
import com.ixvoza.tobi.ui.adapter.model.UnlockType

fun MessageContent.containCalendar(): Boolean {
    return hasFirstContentOfType(GenesysChatType.CALENDAR)
}

fun MessageContent.containClosing(): Boolean {
    return hasFirstContentOfType(GenesysChatType.CLOSE)
}

fun MessageContent.containCustomerEffort(): Boolean {
    return hasFirstContentOfType(GenesysChatType.CUSTOMER_EFFORT)
}

fun MessageContent.containIcon(): Boolean {
    return hasFirstContentOfType(GenesysChatType.ICON)
}

fun MessageContent.containLock(): Boolean {
    return hasFirstContentOfType(GenesysChatType.LOCK)
}

fun MessageContent.containNps(): Boolean {
    return hasFirstContentOfType(GenesysChatType.NPS)
}

fun MessageContent.containUnlock(): Boolean {
    return hasFirstContentOfType(GenesysChatType.UNLOCK)
}

fun MessageContent.containsBundle(): Boolean {
    return hasFirstContentOfType(GenesysChatType.BUNDLE)
}

fun MessageContent.containsCard(): Boolean {
    return hasContentOfType(GenesysChatType.CAROUSEL)
}

fun MessageContent.containsCes(): Boolean {
    return hasFirstContentOfType(GenesysChatType.CES)
}

fun MessageContent.containsEvent(): Boolean {
    return hasFirstContentOfType(GenesysChatType.EVENT)
}

/**
 * Needs CAROUSEL content whose first entry has a cardType that is neither the event nor the bundle
 * value; all three checks read the same first entry.
 */
fun MessageContent.containsUnknownCard(): Boolean {
    return containsCard()
            && !containsEvent()
            && !containsBundle()
            && content?.firstOrNull()?.cardType != null
}

fun MessageContent.containsQuickReplies(): Boolean {
    return hasContentOfType(GenesysChatType.QUICK_REPLY)
}

/**
 * Every entry is cast to QuickReplyContent, so any other entry type throws ClassCastException;
 * nothing changes when the content is not a non-empty quick-reply list.
 */
fun MessageItem.applyQuickReplies(messageContent: MessageContent) {
    if (messageContent.containsQuickReplies()) {
        val listQuickReply = mutableListOf<String>()

        messageContent
            .content
            ?.forEach { content ->
                listQuickReply.add((content as QuickReplyContent).text)
            }

        quickReplies = QuickReplies(listQuickReply)
    }
}

fun MessageContent.getCardEvent(): CardEvent {
    // A missing, empty or non-Card first entry, or a Card without an event, yields a fresh default
    // CardEvent rather than null.
    return (content?.firstOrNull() as? Card)?.event ?: CardEvent()
}

fun MessageContent.getImageInformation(): String {
    return (content?.getOrNull(0) as? Card)?.imageInformation?:""
}

/**
 * An empty keyboardType means the default keyboard; a missing first Card, a null value or any
 * unknown string returns null.
 */
fun MessageContent.getKeyboardType(): UnlockType? {
    return when ((content?.firstOrNull() as? Card)?.keyboardType) {
        "" -> UnlockType.UNLOCK_TYPE_DEFAULT
        UnlockType.UNLOCK_TYPE_NUMERIC.type -> UnlockType.UNLOCK_TYPE_NUMERIC
        UnlockType.UNLOCK_TYPE_NUMERIC_DECIMAL.type -> UnlockType.UNLOCK_TYPE_NUMERIC_DECIMAL
        else -> null
    }
}

/**
 * Tobi is shown only for non-client messages that are not join or leave notices.
 */
fun MessageItem.shouldDisplayTobi(): Boolean {
    return !isParticipantJoined && !isParticipantLeft && !isSenderClient
}

/**
 * Branches are tried top to bottom and the first true one wins, so order sets priority: an item
 * with both a cesCard and quick replies is CES, and a client message containing markdown is CLIENT
 * because isSenderClient is checked before hasMarkdown.
 */
fun MessageItem.getMessageType(): Int {
    return when {
        cesCard != null -> MessageType.MESSAGE_TYPE_CES.index
        quickReplies?.replies?.isNotEmpty() == true -> MessageType.MESSAGE_TYPE_REPLIES.index
        isHeaderItem -> MessageType.MESSAGE_TYPE_HEADER_VIEW.index
        isTyping -> MessageType.MESSAGE_TYPE_TYPING_INDICATION.index
        isWelcomeMessage -> MessageType.MESSAGE_TYPE_WELCOME.index
        messageSystemType == MessageSystemType.MESSAGE_SYSTEM_TYPE_APP_INTERNAL_CHAT_ENDED -> MessageType.MESSAGE_TYPE_CHAT_ENDED.index
        isClientFile -> MessageType.MESSAGE_TYPE_CLIENT_FILE.index
        isFileAgent() -> MessageType.MESSAGE_TYPE_AGENT_FILE.index
        isSenderClient -> MessageType.MESSAGE_TYPE_CLIENT.index
        nps != null -> MessageType.MESSAGE_TYPE_NPS.index
        customerEffort != null -> MessageType.MESSAGE_TYPE_CUSTOMER_EFFORT.index
        chatCalendar != null -> MessageType.MESSAGE_TYPE_CALENDAR.index
        chatIcon != null -> MessageType.MESSAGE_TYPE_IMAGE.index
        cardEvent != null -> MessageType.MESSAGE_TYPE_EVENT_CARD.index
        carousel?.cards?.isNotEmpty() == true -> MessageType.MESSAGE_TYPE_CAROUSEL.index
        isParticipantJoined -> MessageType.MESSAGE_TYPE_AGENT_JOINED.index
        isParticipantLeft -> MessageType.MESSAGE_TYPE_AGENT_LEFT.index
        messageText?.hasMarkdown()==true -> MessageType.MESSAGE_TYPE_AGENT_MARKDOWN.index
        isStickyHeader -> MessageType.MESSAGE_TYPE_STICKY_HEADER.index
        isIdleAlert -> MessageType.MESSAGE_TYPE_IDLE_ALERT.index
        isIdleClose -> MessageType.MESSAGE_TYPE_IDLE_CLOSE.index
        else -> MessageType.MESSAGE_TYPE_AGENT.index
    }
}

/**
 * Null content leaves the item untouched. The when stops at the first matching branch, so at most
 * one field group is set; the NPS, customer effort and calendar cards take timeId as text for
 * their id. A closing entry sets isIdleClose only when isDomainCallback is true, otherwise it
 * falls through to the later branches.
 */
fun MessageItem.applyContent(content: MessageContent?, isDomainCallback: Boolean) {
    if (content == null) return

    when {
        content.containsCes() -> cesCard = CesCard(emptyList(), false)
        content.containNps() -> nps = Nps(timeId.toString(), false, isDomainCallback)
        content.containCustomerEffort() -> customerEffort = CustomerEffort(timeId.toString(), false)
        content.containLock() -> shouldDisableWriting = true
        content.containUnlock() -> content?.let {
            shouldEnableWriting = true
            keyboardType = it.getKeyboardType()
        }
        content.containClosing() && isDomainCallback -> isIdleClose = true
        content.containCalendar() -> chatCalendar = ChatCalendar(timeId.toString(), false)
        content.containIcon() -> content?.let { chatIcon = ChatIcon(it.getImageInformation()) }
        content.containsEvent() -> content?.let {
            cardEvent = it.getCardEvent()
        }
        // The carousel keeps only the Card entries; other entry kinds are dropped and null content
        // gives an empty list.
        content.containsCard() || content.containsBundle() || content.containsUnknownCard() -> content?.let {
            carousel = Carousel(
                it.content?.filterIsInstance(Card::class.java) ?: emptyList()
            )
        }
    }
}

/**
 * Compares messageTime only; a null argument gives false.
 */
fun MessageItem.isSameId(messageItem: MessageItem?) : Boolean {
    return messageItem != null && messageTime == messageItem.messageTime
}

fun MessageItem.isFileAgent(): Boolean {
    return isFile && !isSenderClient
}

/**
 * True when both items are from the client or both would show Tobi; a null argument gives false.
 */
fun MessageItem.isSameKind(messageItem: MessageItem?): Boolean {
    return messageItem?.run {
        (this@isSameKind.isSenderClient && messageItem.isSenderClient) || (this@isSameKind.shouldDisplayTobi() && messageItem.shouldDisplayTobi())
    } ?: false
}

// True when the content type matches and at least one content entry is present
private fun MessageContent.hasContentOfType(type: GenesysChatType): Boolean {
    return contentType == type.value && (content?.size ?: 0) > 0
}

// True when the first content entry carries the given card type
private fun MessageContent.hasFirstContentOfType(type: GenesysChatType): Boolean {
    return type.value == content?.getOrNull(0)?.cardType
}
