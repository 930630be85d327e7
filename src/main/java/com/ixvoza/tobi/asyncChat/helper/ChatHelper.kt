package com.ixvoza.tobi.asyncChat.helper

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.ixvoza.tobi.asyncChat.config.ChatConfig
import com.ixvoza.tobi.asyncChat.constants.ChatBundlePayload
import com.ixvoza.tobi.asyncChat.constants.ChatLaunchMode

/** The chat's process-wide state (session, keys, service) and the intents that start and end the chat service. */
object ChatHelper {
    private const val SERVICE_CLASS = "com.ixvoza.tobi.asyncChat.ChatService"

    private var secureKey = ""
    private var sessionActive = false
    private var serviceActive = false
    private var chatRunning = false
    private var launchMode = ChatLaunchMode.CHAT_LAUNCH_MODE_START
    private var chatConfig = ""

    fun getSecureKey(): String = secureKey
    fun setSecureKey(key: String) { secureKey = key }
    /** The app's stored session is the chat's secure key: the next connect resumes it (empty: a new chat). */
    fun setSessionKey(sessionKey: String) { secureKey = sessionKey }

    fun isSessionActive() = sessionActive
    fun setSessionActive(active: Boolean) { sessionActive = active }
    fun setServiceActive(active: Boolean) { serviceActive = active }

    /** A chat is in progress while the session holds a secure key; it has ended once the key is cleared. */
    fun isChatInProgress() = sessionActive && secureKey.isNotEmpty()
    fun isChatEnded() = secureKey.isEmpty()

    fun isChatRunning() = chatRunning
    @Suppress("UNUSED_PARAMETER")
    fun setChatRunning(context: Context, running: Boolean) { chatRunning = running }

    /**
     * Keeps the config and launch mode for the next start; a running service gets them at once
     * (a restart after the session closed).
     */
    fun initChat(context: Context, launchMode: ChatLaunchMode, chatConfig: ChatConfig) {
        this.launchMode = launchMode
        this.chatConfig = Gson().toJson(chatConfig)
        if (serviceActive) context.startService(configIntent(context))
    }

    /**
     * Starts the service with the kept config displaying the chat (its head shows once collapsed), then connects it: the display comes
     * first, since once the new session's key has arrived the display leaves the head hidden.
     */
    fun startChat(context: Context) {
        chatRunning = true
        context.startService(configIntent(context).putExtras(actionIntent(context, ChatBundlePayload.DISPLAY_CHAT)))
        context.startService(configIntent(context))
    }

    private fun configIntent(context: Context) = Intent().setClassName(context, SERVICE_CLASS)
        .putExtra("BUNDLE_TAG_CONFIG", chatConfig)
        .putExtra("BUNDLE_TAG_SERVICE_INIT_STATUS", launchMode)

    private fun actionIntent(context: Context, action: ChatBundlePayload) = Intent().setClassName(context, SERVICE_CLASS)
        .putExtra("BUNDLE_TAG_CHAT_ACTION", action.name)

    /** Shows the running service's active session (a new session's key has been stored). */
    fun initActiveSession(context: Context) {
        context.startService(actionIntent(context, ChatBundlePayload.INIT_ACTIVE_SESSION))
    }

    fun endChat(context: Context) {
        chatRunning = false
        context.startService(actionIntent(context, ChatBundlePayload.TERMINATE))
    }
}
