package com.ixvoza.tobi.asyncChat.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.ixvoza.tobi.asyncChat.constants.ChatServiceDataBus
import com.ixvoza.tobi.client.model.CalendarEvent
import com.ixvoza.tobi.client.model.VFChatError
import com.ixvoza.tobi.client.model.VFChatTag

/**
 * Receives the chat service's bus ("TAG_SERVICE_BUS") and hands each subject to the app as a
 * callback.
 */
internal abstract class ChatServiceBroadcastReceiver : BroadcastReceiver() {

    abstract fun onEndChat()
    abstract fun onRestartChat(shouldConnect: Boolean)
    abstract fun onChatError(error: VFChatError?)
    abstract fun onSessionKeyReceived(sessionKey: String?)
    abstract fun onShowProgress()
    abstract fun onHideProgress()
    abstract fun onAgentDisconnected()
    abstract fun onUrlClicked(url: String)
    abstract fun onAddCalendarEvent(calendarEvent: CalendarEvent)
    abstract fun onMessageRead(msgId: Int?)
    abstract fun onTagClicked(vfChatTag: VFChatTag)
    abstract fun onChatMaximized()
    abstract fun onKeywordReceived(value: String)
    abstract fun onIndexPositionChanged(indexPosition: Int?)
    abstract fun onTypingStarted()
    abstract fun onNewSession(isStartNewSession: Boolean)
    abstract fun onChatMinimized()
    abstract fun onAgentConnected()

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val bus = intent.getSerializableExtra("TAG_SERVICE_BUS") as? ChatServiceBus ?: return
        val value = bus.value
        val gson = Gson()
        when (bus.subject) {
            ChatServiceDataBus.SUBJECT_CHAT_SHOW_PROGRESS -> onShowProgress()
            ChatServiceDataBus.SUBJECT_CHAT_CLOSE_PROGRESS -> onHideProgress()
            ChatServiceDataBus.SUBJECT_CHAT_ERROR -> onChatError(value?.let { gson.fromJson(it, VFChatError::class.java) })
            ChatServiceDataBus.SUBJECT_CHAT_INNER_START,
            ChatServiceDataBus.SUBJECT_SESSION_CLOSED_AND_RESTART -> onRestartChat(true)
            ChatServiceDataBus.SUBJECT_SESSION_CLOSED -> onEndChat()
            ChatServiceDataBus.SUBJECT_SESSION_STARTED -> onNewSession(true)
            ChatServiceDataBus.SUBJECT_SESSION_STARTED_KEY_UPDATE -> onSessionKeyReceived(value)
            ChatServiceDataBus.SUBJECT_CHAT_LATEST_MSG_ID -> onMessageRead(value?.toIntOrNull())
            ChatServiceDataBus.SUBJECT_HISTORY_LOAD_MORE -> onIndexPositionChanged(value?.toIntOrNull())
            ChatServiceDataBus.SUBJECT_CHAT_SEND_TAG -> value?.let { onTagClicked(gson.fromJson(it, VFChatTag::class.java)) }
            ChatServiceDataBus.SUBJECT_OPEN_LINK -> value?.let { onUrlClicked(it) }
            ChatServiceDataBus.SUBJECT_SAVE_CALENDAR_EVENT -> value?.let { onAddCalendarEvent(gson.fromJson(it, CalendarEvent::class.java)) }
            ChatServiceDataBus.SUBJECT_CHAT_TOBI_CONNECTION_STATE ->
                if (value.toBoolean()) onAgentConnected() else onAgentDisconnected()
            ChatServiceDataBus.SUBJECT_CHAT_UI_ACTIVE -> onChatMaximized()
            ChatServiceDataBus.SUBJECT_CHAT_UI_INACTIVE -> onChatMinimized()
            else -> {}
        }
    }
}
