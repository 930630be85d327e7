package inbox

/** Asks the home screen to open the message center, at messageId when one is given. */
data class InboxMessageEvent(val messageId: String?)
