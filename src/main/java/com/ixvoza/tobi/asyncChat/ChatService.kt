/*
 * Runs the chat as a foreground Android service that owns a floating overlay view, a chat client
 * and a file-exchange component. onStartCommand applies the JSON config, checks the overlay
 * permission, handles the intent's history and action extras, and then connects or shows the
 * overlay according to the launch mode. Client callbacks and LiveData observers for network,
 * upload, download and file-chooser state update the overlay through a main-thread handler. They
 * also report to the host app through package-scoped broadcasts. A self-rescheduling 700 ms check
 * hides or restores the overlay as the app leaves or enters the foreground, until onDestroy
 * cancels it.
 */
package com.ixvoza.tobi.asyncChat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import component.ChatServiceComponent
import component.DaggerChatServiceComponent
import com.google.gson.Gson
import com.ixvoza.tobi.asyncChat.config.ChatConfig
import com.ixvoza.tobi.asyncChat.config.GenesysClientConfig
import com.ixvoza.tobi.asyncChat.config.NetworkConfiguration
import com.ixvoza.tobi.asyncChat.constants.ChatBundlePayload
import com.ixvoza.tobi.asyncChat.constants.ChatLaunchMode
import com.ixvoza.tobi.asyncChat.constants.ChatServiceDataBus
import com.ixvoza.tobi.asyncChat.constants.ChatTag
import com.ixvoza.tobi.asyncChat.constants.ClientCommand
import com.ixvoza.tobi.asyncChat.constants.FileLimitsState
import com.ixvoza.tobi.asyncChat.constants.FileSelectState
import com.ixvoza.tobi.asyncChat.constants.FileState
import com.ixvoza.tobi.asyncChat.constants.NetworkState
import com.ixvoza.tobi.asyncChat.helper.ChatHelper
import com.ixvoza.tobi.asyncChat.helper.ChatServiceBus
import com.ixvoza.tobi.asyncChat.helper.MessageFactory
import com.ixvoza.tobi.asyncChat.helper.NetworkStateMonitor
import com.ixvoza.tobi.client.genesysclient.GenesysClient
import com.ixvoza.tobi.client.genesysclient.model.ChatV2Error
import com.ixvoza.tobi.client.genesysclient.model.ChatV2MessageResponse
import com.ixvoza.tobi.client.model.CalendarEvent
import com.ixvoza.tobi.client.model.Message
import com.ixvoza.tobi.client.model.MessageItem
import com.ixvoza.tobi.client.model.VFChatError
import com.ixvoza.tobi.client.model.VFChatTag
import com.ixvoza.tobi.domain.model.DownloadFileResult
import com.ixvoza.tobi.domain.model.UploadFileResult
import com.ixvoza.tobi.ui.adapter.model.FileDetails
import com.ixvoza.tobi.ui.adapter.model.MessageSystemType
import app.fileexchange.FileExchange
import app.filechooser.FileChooserCallback
import app.filechooser.FileData
import app.filechooser.FileUtils
import kotlinx.coroutines.launch
import app.chat2.ChatListener
import module.ChatServiceModule
import app.chat.ChatOverlay
import app.chat.ChatOverlay.ViewMode as ChatViewMode
import app.util3.AppUtils
import org.cometd.bayeux.Message as BayeuxMessage
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Acts as the chat client's listener and the overlay's callback target, so network events, client
 * events and view clicks all meet in this class. They share the launch mode, the session flags
 * kept in ChatHelper, and the history position.
 */
class ChatService : LifecycleService(), ChatListener, ChatViewCallback {
    //--------------------------------------------------------------------------------------------
    // Companion
    //--------------------------------------------------------------------------------------------
    companion object {
        // Static FIELDS
        const val FOREGROUND_NOTIFICATION_ID = 1
        /**
         * Tag used for command and client-event log entries.
         */
        private const val LOG_TAG = "Async_Chat"

        /**
         * Assigned in onCreate, so reading it before the first service instance is created throws
         * UninitializedPropertyAccessException; a later instance replaces the reference.
         */
        lateinit var appInstance: ChatService
            private set
    }

    //--------------------------------------------------------------------------------------------
    // Fields
    //--------------------------------------------------------------------------------------------
    lateinit var chatServiceComponent: ChatServiceComponent

    /**
     * Drives what happens after connecting or failing. It is read from the start intent, and
     * restartChat, restartSession, disconnectToHistory, onConnected and handleGenesysError
     * overwrite it.
     */
    private var launchMode = ChatLaunchMode.CHAT_LAUNCH_MODE_START

    /**
     * Not assigned in this class; applyConfig reads its chatGenesisClientUrl to set the client
     * host, so it must be filled by injection in onCreate.
     */
    lateinit var networkConfig: NetworkConfiguration
    /**
     * Starts as a default-built config and is replaced only when a non-empty config string
     * arrives, so an intent without config keeps the previous one.
     */
    private var chatConfig = ChatConfig.Builder().build()

    /**
     * Stays null until a config with a client section is applied; sendCommand silently does
     * nothing while it is null.
     */
    private var genesysClient: GenesysClient? = null

    private lateinit var networkStateMonitor: NetworkStateMonitor

    /**
     * Created lazily in onStartCommand after the overlay permission check; every view call uses
     * safe calls, so it is a no-op before then.
     */
    private var chatView: ChatOverlay? = null

    /**
     * Not assigned in this class, yet registerFileExchangeObservers reads it in onCreate, so
     * injection must have set it first.
     */
    lateinit var fileExchange: FileExchange
    /**
     * Handler on the main looper used by runOnUiThread to post view updates from client and
     * coroutine callbacks.
     */
    private var uiHandler: Handler? = null

    private lateinit var appLifeCycleHandler: Handler
    private lateinit var appLifeCycleRunnable: Runnable

    /**
     * Tracks the last network state reported by the monitor; it starts true so commands are
     * allowed before the first report.
     */
    private var isAppConnected = true

    /**
     * History position from the last onHistoryLoaded; -1 means no history has been loaded for the
     * current session and is restored by onAgentJoined and endSession.
     */
    private var nextItemPosition = -1

    /**
     * Held as a field so one observer instance is registered for download results.
     */
    private val downloadObserver =
        Observer<DownloadFileResult>(::onDownloadResult)

    //--------------------------------------------------------------------------------------------
    // Observers
    //--------------------------------------------------------------------------------------------
    private fun onDownloadResult(result: DownloadFileResult) {
        // Download results are forwarded to the overlay on the main thread.
        runOnUiThread {
            chatView?.onDownloadResult(result)
        }
    }

    //--------------------------------------------------------------------------------------------
    // Genesys
    //--------------------------------------------------------------------------------------------
    private fun sendCommand(
        clientCommand: ClientCommand,
        message: String? = null
    ) {
        // Every command is logged before the gates below, including commands that are then
        // dropped.
        AppUtils.logEvent(LOG_TAG, clientCommand.toString())

        // Only connection commands may run while no session is active or the app is offline
        if (clientCommand == ClientCommand.CLIENT_COMMAND_CONNECT ||
            clientCommand == ClientCommand.CLIENT_COMMAND_CONNECT_WITH_POSITION ||
            clientCommand == ClientCommand.CLIENT_COMMAND_FALLBACK ||
            clientCommand == ClientCommand.CLIENT_COMMAND_DISCONNECT) {
            // Connection command - always allowed
        } else if (!ChatHelper.isSessionActive() || !isAppConnected) return

        // Commands are dropped without error while no config has created a client.
        val client = genesysClient ?: return

        // The four payload-carrying commands all need both a payload config and a non-null JSON
        // payload; if either is missing, nothing is sent and no error is raised.
        when (clientCommand) {
            ClientCommand.CLIENT_COMMAND_SEND_START_TYPING -> {
                client.startTyping()
            }
            ClientCommand.CLIENT_COMMAND_CONNECT -> {
                chatConfig.messagePayloadConfig()?.let { messagePayloadConfig ->
                    val payloadData = messagePayloadConfig.toJson2()
                    if (payloadData != null) {
                        client.startNewSession(ChatHelper.getSecureKey(), payloadData)
                    }
                }
            }
            ClientCommand.CLIENT_COMMAND_SEND_MESSAGE -> {
                if (message != null) {
                    client.sendMessage(message)
                }
            }
            ClientCommand.CLIENT_COMMAND_SEND_STOP_TYPING -> {
                client.stopTyping()
            }
            ClientCommand.CLIENT_COMMAND_DISCONNECT -> {
                client.disconnect()
            }
            ClientCommand.CLIENT_COMMAND_CONNECT_WITH_POSITION -> {
                chatConfig.messagePayloadConfig()?.let { messagePayloadConfig ->
                    val payloadData = messagePayloadConfig.toJson2()
                    if (payloadData != null) {
                        // Resumes from nextItemPosition, which is -1 until onHistoryLoaded has
                        // stored a position.
                        client.startSession(ChatHelper.getSecureKey(), nextItemPosition, payloadData)
                    }
                }
            }
            // Not in the bypass list above, so a reconnect is only sent while a session is active
            // and the app is online; the CONNECTED network handler meets both conditions before
            // calling it.
            ClientCommand.CLIENT_COMMAND_RECONNECT -> { 
                chatConfig.messagePayloadConfig()?.let { messagePayloadConfig ->
                    val payloadData = messagePayloadConfig.toJson2()
                    if (payloadData != null) {
                        client.reconnectSession(ChatHelper.getSecureKey(), nextItemPosition, payloadData)
                    }
                }

            }
            ClientCommand.CLIENT_COMMAND_FALLBACK -> {
                chatConfig.messagePayloadConfig()?.let { messagePayloadConfig ->
                    val payloadData = messagePayloadConfig.toJson2()
                    if (payloadData != null) {
                        client.resumeSession(ChatHelper.getSecureKey(), payloadData)
                    }
                }
            }
        }
    }

    /**
     * Returns true, after broadcasting a generic error and stopping the service, when the device
     * has no network; returns false when online, so callers go on only on false.
     */
    private fun checkAppContext(): Boolean {
        if (!AppUtils.isNetworkConnected(applicationContext)) {
            val error = VFChatError(
                VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error")
            sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
            stopSelf()
            return true
        }
        return false
    }

    /**
     * Returns true only when the intent has no chat action and no non-empty history payload,
     * telling onStartCommand to read the launch mode and connect. Example: an intent with three
     * history items and no action shows the history and returns false; an intent with neither
     * extra returns true.
     */
    private fun handleIntent(intent: Intent?): Boolean {

        var historyAvailable = false
        intent?.extras?.getString("BUNDLE_TAG_MESSAGE_PAYLOAD")?.let { json ->
            val gson = Gson()
            // Gson maps the JSON array straight to MessageItem objects; an empty array leaves
            // historyAvailable false.
            val array = gson.fromJson(json, Array<MessageItem>::class.java)
            val messages = array.toList()
            if (messages.isNotEmpty()) {
                showHistory(messages)
                historyAvailable = true
            }
        }

        // ChatBundlePayload.valueOf throws IllegalArgumentException for a string that is not an
        // enum constant name, so the action extra must match exactly.
        intent?.getStringExtra("BUNDLE_TAG_CHAT_ACTION")?.let { chatAction ->

            when (ChatBundlePayload.valueOf(chatAction)) {

                ChatBundlePayload.EXPAND_CHAT_HEAD -> {
                    runOnUiThread {
                        chatView?.setViewMode(ChatViewMode.VIEW_MODE_VISIBLE_EXPANDED)
                    }
                }

                ChatBundlePayload.MINIMIZE_CHAT_HEAD -> {
                    runOnUiThread {
                        chatView?.setViewMode(ChatViewMode.VIEW_MODE_VISIBLE_COLLAPSED)
                    }
                }

                ChatBundlePayload.TERMINATE -> {
                    stopSelf()
                }

                ChatBundlePayload.DISCONNECT_WITH_TERMINATE -> {
                    disconnectAndStop()
                }

                ChatBundlePayload.INIT_ACTIVE_SESSION -> {
                    showChatForLaunchMode()
                }

                ChatBundlePayload.SHOW_INNER_LOADER -> {
                    runOnUiThread {
                        chatView?.setLoading(true)
                    }
                }

                ChatBundlePayload.HIDE_INNER_LOADER -> {
                    runOnUiThread {
                        chatView?.setLoading(false)
                    }
                }

                ChatBundlePayload.HIDE_INNER_START_CHAT_BTN -> {
                    runOnUiThread {
                        chatView?.refreshPanel()
                    }
                }

                ChatBundlePayload.RETRIEVE_LAST_MSG -> {
                    runOnUiThread {
                        // Defaults to index 0 when the extra is absent.
                        val msgIndex = intent?.getIntExtra("RETRIEVE_LAST_MSG", 0) ?: 0
                        chatView?.setLatestMessageIndex(msgIndex)
                    }
                }

                ChatBundlePayload.DISCONNECT -> {
                    sendCommand(ClientCommand.CLIENT_COMMAND_DISCONNECT)
                }

                // Replies to a state query with the session flag as "true" or "false" and the
                // bubble's counter, or an empty string when no overlay or bubble exists.
                ChatBundlePayload.ASK_NOTIFICATION_AND_CONNEXION_STATE -> {
                    sendConnectionState(ChatHelper.isSessionActive().toString())
                    val chatViewAttachedChatHead = chatView?.getChatBubbleView()
                    val notificationCount = chatViewAttachedChatHead?.chatCounter?.toString() ?: ""
                    sendNotification(notificationCount)
                }

                ChatBundlePayload.ON_PERMISSION_STORAGE_GRANTED -> {
                    chatView?.setInputEnabled(true)
                }

                ChatBundlePayload.ON_PERMISSION_STORAGE_REFUSED -> {
                    chatView?.setInputEnabled(false)
                }

                ChatBundlePayload.ON_EVENT_SLOT_SAVED -> {
                    chatView?.scrollToLatest()
                }

                ChatBundlePayload.HIDE_HEAD_CHAT -> {
                    runOnUiThread {
                        chatView?.setViewMode(ChatViewMode.VIEW_MODE_HEAD_INVISIBLE)
                    }
                    chatView?.setSuppressBubble(true)
                }

                // Only acts once the chat has ended: it re-applies the current visible mode, if
                // any, and lets the bubble show again.
                ChatBundlePayload.DISPLAY_CHAT -> {
                    if (ChatHelper.isChatEnded()) {
                        chatView?.let {
                            if (it.getViewMode() == ChatViewMode.VIEW_MODE_VISIBLE_COLLAPSED ||
                                it.getViewMode() == ChatViewMode.VIEW_MODE_VISIBLE_EXPANDED) {
                                runOnUiThread {
                                    it.setViewMode(it.getViewMode())
                                }
                            }
                            it.setSuppressBubble(false)
                        }
                    }
                }

                ChatBundlePayload.RESTART_CHAT -> {
                    restartChat()
                }


            }
            // An intent carrying a chat action is fully handled here
            return false
        }

        return !historyAvailable
    }

    /**
     * Broadcasts are limited to this app's package; a null value uses the ChatServiceBus
     * constructor without a value, so receivers get the subject alone.
     */
    private fun sendBusMessage(subject: ChatServiceDataBus, value: String?) {

        val intent = Intent("TAG_SERVICE_BUS")
        intent.setPackage(packageName)
        if (value != null) {
            intent.putExtra("TAG_SERVICE_BUS", ChatServiceBus(subject, value))
        } else {
            intent.putExtra("TAG_SERVICE_BUS", ChatServiceBus(subject))
        }
        sendBroadcast(intent)
    }

    /**
     * Always posts, even when already on the main thread, so the block runs later and after any
     * earlier posted blocks, in order.
     */
    private fun runOnUiThread(block: () -> Unit) {
        if (uiHandler == null) {
            uiHandler = Handler(applicationContext.mainLooper)
        }
        uiHandler?.post {
            block()
        }
    }

    //--------------------------------------------------------------------------------------------
    // Lifecycle
    //--------------------------------------------------------------------------------------------
    override fun onCreate() {
        // The static reference and the component are set before super.onCreate, and inject runs
        // before any field that injection fills is read below.
        appInstance = this
        val chatServiceComponent = DaggerChatServiceComponent.builder()
            .chatServiceModule(ChatServiceModule(this))
            .build()
        this.chatServiceComponent = chatServiceComponent
        chatServiceComponent.inject(this)

        super.onCreate()

        Logger.getGlobal().log(
            Level.INFO,
            "$LOG_TAG -> Chat Service Created with id " + hashCode()
        )

        // Starts foreground at once with the chat notification, which the platform requires soon
        // after a foreground service start.
        startForeground(FOREGROUND_NOTIFICATION_ID, AppUtils.createChatNotification(this))

        appLifeCycleHandler = Handler(applicationContext.mainLooper)
        uiHandler = Handler(applicationContext.mainLooper)
        networkStateMonitor = NetworkStateMonitor(application)

        // Each run of this runnable reschedules itself through scheduleLifeCycleCheck, forming a
        // polling loop that onStartCommand starts and onDestroy cancels.
        appLifeCycleRunnable = Runnable {
            checkAppContextAndScheduleRestart()
        }

        observeNetworkState()
        registerFileExchangeObservers()
    }

    /**
     * All observers use this service as lifecycle owner, so LiveData stops delivering to them when
     * the service is destroyed.
     */
    private fun registerFileExchangeObservers() {
        val uploadResulteObserver: LiveData<UploadFileResult> = fileExchange.uploadFileLiveData
        uploadResulteObserver.observe(this) { result ->

            when (result.state) {
                // Upload error codes choose the error type: 201 reports the upload-count limit,
                // 202 the total-size limit, and any other code a generic upload error; all carry
                // the result's advice text.
                FileState.STATE_FAILED -> {
                    when (result.errorCode) {
                        201 -> {
                            val error = VFChatError(
                                VFChatError.VFChatErrorType.ERROR_TYPE_MAX_FILE_UPLOADS, result.errorAdvice)
                            sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                        }
                        202 -> {
                            val error = VFChatError(
                                VFChatError.VFChatErrorType.ERROR_TYPE_MAX_FILE_TOTAL_SIZE, result.errorAdvice)
                            sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                        }
                        else -> {
                            val error = VFChatError(
                                VFChatError.VFChatErrorType.ERROR_TYPE_FILE_UPLOAD_GENERIC,
                                result.errorAdvice)
                            sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                        }
                    }

                    chatView?.onUploadResult(result)
                }
                else -> {
                    runOnUiThread {
                        chatView?.onUploadResult(result)
                    }
                }
            }
        }

        fileExchange.downloadFileResultLiveData.observe(this, downloadObserver)

        val fileLimitsStateLiveData = fileExchange.fileLimitsStateLiveData

        // FAILED closes the progress indicator before reporting a generic error; LOADING opens it
        // and COMPLETED closes it.
        fileLimitsStateLiveData.observe(this) { state ->
            if (state == null) {
                return@observe
            }

            when (state) {
                FileLimitsState.STATE_FAILED -> {
                    sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_CLOSE_PROGRESS, null)

                    val error = VFChatError(
                        VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error")
                    sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                }
                FileLimitsState.STATE_COMPLETED -> {
                    sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_CLOSE_PROGRESS, null)
                }
                FileLimitsState.STATE_LOADING -> {
                    sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_SHOW_PROGRESS, null)
                }
                else -> {}
            }
        }

        fileExchange.fileChooserLiveData.observe(this,  object : FileChooserCallback() {

            override fun onFileRead(fileData: FileData?) {
                if (fileData == null) {
                    return
                }
                // Files within the limit are shown at once as an outgoing item, then uploaded in a
                // coroutine tied to the service lifecycle; a null item from the factory skips
                // both.
                if (fileExchange.isWithinLimit(fileData)) {
                    MessageFactory.createFileMessageItem(fileData, chatConfig)?.let { newMessageItem ->
                        runOnUiThread {
                            chatView?.addMessage(newMessageItem)
                        }
                        lifecycleScope.launch {
                            fileExchange.uploadFile(applicationContext, ChatHelper.getSecureKey(), newMessageItem)
                        }
                    }
                } else {
                    // Over-limit files are rejected with the formatted limit as the error text; if
                    // no limit is known, it is formatted from 0.
                    val error = VFChatError(
                        VFChatError.VFChatErrorType.ERROR_TYPE_FILE_SIZE,
                        FileUtils.formatFileSize(fileExchange.fileSizeLimit ?: 0)
                    )
                    sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                }
            }

            override fun onFileWritten(fileData: FileData?) {
            }

            override fun onFailure() {
            }

            override fun onStoragePermissionDenied() {
            }

            // Only the permanent denial is forwarded, so the host app can react to it; the other
            // chooser callbacks do nothing.
            override fun onStoragePermissionDeniedForever() {
                sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_PERMISSION_DECLINED_FOREVER, null)
            }

        })

        val fileSelectStateLiveData = fileExchange.fileSelectStateLiveData
        // The attach view is shown while the system file chooser is open and removed when it
        // finishes.
        fileSelectStateLiveData.observe(this) { state ->
            if (state == null) {
                return@observe
            }
            when (state) {
                FileSelectState.FILE_CHOOSER_STARTED -> {
                    chatView?.attachView()
                }
                FileSelectState.FILE_CHOOSER_FINISHED -> {
                    chatView?.removeAttachedView()
                }
                else -> {}
            }
        }
    }

    /**
     * Announces that the chat UI is active even when the app is in the background, but only
     * changes the view in the foreground. A session resume opens collapsed; history and every
     * other mode open expanded.
     */
    private fun showChatForLaunchMode() {

        sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_UI_ACTIVE, null)

        if (!AppUtils.isAppInForeground(applicationContext)) {
            return
        }
        when (launchMode) {
            ChatLaunchMode.CHAT_LAUNCH_MODE_HISTORY -> {
                runOnUiThread {
                    chatView?.setViewMode(ChatViewMode.VIEW_MODE_VISIBLE_EXPANDED)
                }

            }
            ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESUME -> {
                runOnUiThread {
                    chatView?.setViewMode(ChatViewMode.VIEW_MODE_VISIBLE_COLLAPSED)
                }
            }
            else -> {
                runOnUiThread {
                    chatView?.setViewMode(ChatViewMode.VIEW_MODE_VISIBLE_EXPANDED)
                }
            }
        }
    }

    /**
     * Clears this owner's earlier observers first so calling it again does not register duplicate
     * handlers.
     */
    private fun observeNetworkState() {

        if (networkStateMonitor.hasActiveObservers()) {
            networkStateMonitor.removeObservers(this)
        }

        networkStateMonitor.observe(this) { networkState ->
            when (networkState) {
                NetworkState.CONNECTED -> {

                    isAppConnected = true
                    // When back online with an active session that has loaded history, the
                    // position is set to 1 before reconnecting. Example: after history loaded at
                    // position 20, a network return sends reconnect with position 1.
                    if (ChatHelper.isSessionActive() && nextItemPosition >= 0) {
                        nextItemPosition = 1
                        sendCommand(ClientCommand.CLIENT_COMMAND_RECONNECT)
                    } else if (!ChatHelper.isSessionActive() &&
                        (getLaunchMode() == ChatLaunchMode.CHAT_LAUNCH_MODE_HISTORY ||
                        getLaunchMode() == (ChatLaunchMode.CHAT_LAUNCH_MODE_DISCONNECTED))) {
                        runOnUiThread {
                            chatView?.showBubble()
                        }
                    }

                }
                // Both disconnect states mark the app offline, which blocks all non-connection
                // commands in sendCommand, and put the bubble back.
                NetworkState.DISCONNECTED -> {

                    isAppConnected = false
                    runOnUiThread {
                        chatView?.restoreBubble()
                    }

                }
                NetworkState.CONNECTION_LOST -> {
                    isAppConnected = false
                    runOnUiThread {
                        chatView?.restoreBubble()
                    }
                }
                else -> {}
            }
        }
    }

    // Shows or hides the overlay as the app enters or leaves the foreground, then checks again later
    private fun checkAppContextAndScheduleRestart() {
        // Only sessions or history/disconnected modes are managed. In the foreground, a hidden
        // overlay returns to its previous mode, or to collapsed if that was hidden too. In the
        // background, a visible overlay is hidden and the latest message id is reported.
        // Exceptions are logged and the poll keeps running.
        chatView?.let { view ->
            try {
                if (ChatHelper.isSessionActive() ||
                    launchMode == ChatLaunchMode.CHAT_LAUNCH_MODE_HISTORY ||
                    launchMode == ChatLaunchMode.CHAT_LAUNCH_MODE_DISCONNECTED) {
                    if (AppUtils.isAppInForeground(applicationContext)) {
                        if (view.getViewMode() == ChatViewMode.VIEW_MODE_INVISIBLE) {
                            if (view.getPreviousViewMode() == ChatViewMode.VIEW_MODE_INVISIBLE) {
                                runOnUiThread {
                                    view.setViewMode(ChatViewMode.VIEW_MODE_VISIBLE_COLLAPSED)
                                }
                            } else {
                                runOnUiThread {
                                    view.setViewMode(view.getPreviousViewMode())
                                }
                            }
                        }
                    }
                    if (!AppUtils.isAppInForeground(applicationContext) &&
                        view.getViewMode() != ChatViewMode.VIEW_MODE_INVISIBLE) {
                        runOnUiThread {
                            view.setViewMode(ChatViewMode.VIEW_MODE_INVISIBLE)
                        }
                        sendLatestMessageId()
                    }
                }
            } catch (e: Exception) {
                AppUtils.logMessage(e.toString())
            }
        }
        // Stops the service if overlay permission was revoked while running; the check is still
        // rescheduled, and onDestroy cancels it.
        if (!canDrawOverlays(applicationContext)) {
            stopSelf()
        }
        scheduleLifeCycleCheck()
    }

    /**
     * Removing first keeps at most one pending check, so repeated calls from onStartCommand do not
     * stack polling loops.
     */
    private fun scheduleLifeCycleCheck() {
        appLifeCycleHandler.removeCallbacks(appLifeCycleRunnable)
        appLifeCycleHandler.postDelayed(appLifeCycleRunnable, 700)
    }

    /**
     * Also detaches the network observers, so no reconnect is attempted during teardown.
     */
    private fun cancelLifeCycleCheck() {
        appLifeCycleHandler.removeCallbacks(appLifeCycleRunnable)
        networkStateMonitor.let { monitor ->
            if (monitor.hasActiveObservers()) {
                monitor.removeObservers(this)
            }
        }
    }

    /**
     * Resets the client session and clears the session flag and history position before telling
     * the host app. andRestart picks the closed-and-restart subject instead of the plain closed
     * one.
     */
    private fun endSession(andRestart: Boolean = false) {
        genesysClient?.resetSession()

        ChatHelper.setSessionActive(false)
        sendBusMessage(
            ChatServiceDataBus.SUBJECT_CHAT_SEND_TAG, VFChatTag(ChatTag.SESSION_END).toJson())
        nextItemPosition = -1

        runOnUiThread {
            chatView?.setSessionState(false)
        }
        val subject = if (andRestart) {
            ChatServiceDataBus.SUBJECT_SESSION_CLOSED_AND_RESTART
        } else {
            ChatServiceDataBus.SUBJECT_SESSION_CLOSED
        }

        sendBusMessage(subject, null)
    }

    /**
     * Marks the service inactive and destroys the overlay on the main thread before announcing
     * that the UI is gone.
     */
    private fun handleUiInactive() {
        ChatHelper.setServiceActive(false)
        runOnUiThread {
            chatView?.destroy()
        }
        sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_UI_INACTIVE, null)
    }

    /**
     * A resume failure stops the service in resume mode, reports and clears the key in recover
     * mode, and otherwise falls back to a fresh session in start mode. The fallback command is
     * allowed without an active session. Internal and other errors report a generic error and
     * stop.
     */
    private fun handleGenesysError(chatV2Error: ChatV2Error) {
        when (chatV2Error.getErrorType()) {
            ChatV2Error.ChatV2ErrorType.ERROR_TYPE_SESSION_RESUME -> {
                when (launchMode) {
                    ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESUME -> {
                        stopSelf()
                    }
                    ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RECOVER -> {
                        val error = VFChatError(
                            VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error")
                        sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                        ChatHelper.setSecureKey("")
                    }
                    else -> {
                        ChatHelper.setSecureKey("")
                        launchMode = ChatLaunchMode.CHAT_LAUNCH_MODE_START
                        sendCommand(ClientCommand.CLIENT_COMMAND_FALLBACK)
                    }
                }
            }
            ChatV2Error.ChatV2ErrorType.ERROR_TYPE_TYPE_INTERNAL -> {
                val error = VFChatError(VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error")
                sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                stopSelf()
            }
            else -> {
                val error = VFChatError(
                    VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error")
                sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_ERROR, error.toJson())
                stopSelf()
            }
        }
    }


    /**
     * The latest message id is sent before the overlay destroy is posted, so it is read from the
     * still-live view. Cleanup then ends the session, which broadcasts the session-closed subject.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendLatestMessageId()
        AppUtils.logEvent("Async\u00A0Chat\u00A0LOG", "Chat Service with ID " + hashCode() + " destroyed")
        cancelLifeCycleCheck()
        fileExchange.reset(this)
        handleUiInactive()
        endSession()
        stopForeground(true)
    }

    /**
     * The config is applied first so the client exists before the intent handling below sends any
     * command.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val bundle = intent?.extras

        val serviceConfig = bundle?.getString("BUNDLE_TAG_CONFIG") ?: ""
        applyConfig(serviceConfig)

        // Without overlay permission, no view is created and the service asks not to be restarted.
        if (!canDrawOverlays(applicationContext)) {
            stopSelf()
            return START_NOT_STICKY
        }


        if (chatView == null) {
            chatView = ChatOverlay(this)
        }

        ChatHelper.setServiceActive(true)

        // The launch mode is read only when handleIntent found neither an action nor history. A
        // missing extra falls back to START. START and SESSION_RESUME connect; HISTORY only shows
        // the overlay; other modes do nothing here.
        val allGood = handleIntent(intent)
        if (allGood) {
            // Get app launch mode from intent
            launchMode = intent?.extras?.getSerializable(
                "BUNDLE_TAG_SERVICE_INIT_STATUS"
            ) as ChatLaunchMode? ?: ChatLaunchMode.CHAT_LAUNCH_MODE_START
            when (launchMode) {
                ChatLaunchMode.CHAT_LAUNCH_MODE_START -> {
                    sendCommand(ClientCommand.CLIENT_COMMAND_CONNECT)
                }
                ChatLaunchMode.CHAT_LAUNCH_MODE_HISTORY -> {
                    showChatForLaunchMode()
                }
                ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESUME -> {
                    sendCommand(ClientCommand.CLIENT_COMMAND_CONNECT)
                }
                else -> {}
            }
        }

        // START_NOT_STICKY keeps the system from recreating the service with a null intent after
        // it is killed.
        scheduleLifeCycleCheck()
        return START_NOT_STICKY
    }

    //--------------------------------------------------------------------------------------------
    // Session control
    //--------------------------------------------------------------------------------------------
    fun restartChat() {
        // The mode is set before disconnecting so that onConnected, seeing an ended chat, passes
        // true to endSession and broadcasts the closed-and-restart subject.
        launchMode = ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESTART
        sendCommand(ClientCommand.CLIENT_COMMAND_DISCONNECT)
    }

    /**
     * Ends the session locally at once with the restart subject, without sending a disconnect to
     * the client.
     */
    fun restartSession() {
        launchMode = ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESTART
        endSession(andRestart = true)
    }

    /**
     * After this disconnect, the DISCONNECTED mode keeps the overlay managed by the lifecycle
     * check and lets the bubble reappear on network return.
     */
    fun disconnectToHistory() {
        launchMode = ChatLaunchMode.CHAT_LAUNCH_MODE_DISCONNECTED
        sendCommand(ClientCommand.CLIENT_COMMAND_DISCONNECT)
    }


    /**
     * Swiping the app away from recents stops the chat service with it.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * The disconnect is sent only when it can pass the gates in sendCommand; stopSelf does not
     * destroy synchronously, so the "false" state broadcast still goes out.
     */
    override fun disconnectAndStop() {
        if (ChatHelper.isSessionActive() && isAppConnected) {
            sendCommand(ClientCommand.CLIENT_COMMAND_DISCONNECT)
        }
        stopSelf()
        sendConnectionState("false")
    }

    /**
     * Sends the connection state to the host app as a string; callers pass "true" or "false".
     */
    fun sendConnectionState(connectionState: String) {
        sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_TOBI_CONNECTION_STATE, connectionState)
    }

    fun sendNotification(notification: String) {
        sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_NOTIFICATION, notification)
    }

    //--------------------------------------------------------------------------------------------
    // ChatListener implementation
    //--------------------------------------------------------------------------------------------
    override fun onConnected() {
        // Runs only while a session is active, and clears the stored key. If the chat has ended,
        // it shows the ended system message, ends the session (with a restart broadcast when in
        // restart mode) and switches to disconnected mode; otherwise it stops the service.
        if (ChatHelper.isSessionActive()) {
            ChatHelper.setSecureKey("")
            if (ChatHelper.isChatEnded()) {
                val type = MessageSystemType.MESSAGE_SYSTEM_TYPE_APP_INTERNAL_CHAT_ENDED
                val bodyText = chatConfig.displayConfig().messagesConfig()?.chatAgentDisconnected
                val message = MessageItem(
                    messageText = bodyText,
                    messageSystemType = type)
                chatView?.let { view ->
                    runOnUiThread {
                        view.loadHistory(listOf(message))
                    }
                }
                endSession(launchMode == ChatLaunchMode.CHAT_LAUNCH_MODE_SESSION_RESTART)
                launchMode = ChatLaunchMode.CHAT_LAUNCH_MODE_DISCONNECTED
            } else {
                stopSelf()
            }
        }


    }

    /**
     * Ignored while a session is already active, so a repeated join does not restart the UI. A key
     * differs from the stored one only when it is new. Example: stored "a", incoming "b"
     * broadcasts a key update and does not show the overlay; incoming "a" broadcasts
     * session-started and shows the chat.
     */
    override fun onAgentJoined(secureKey: String) {
        if (ChatHelper.isSessionActive()) return

        val startNewSession = (secureKey.isNotEmpty() && ChatHelper.getSecureKey() != secureKey)
        ChatHelper.setSecureKey(secureKey)
        ChatHelper.setSessionActive(true)
        sendConnectionState("true")
        // A new session starts with no loaded history position, so a network return before history
        // arrives does not trigger a reconnect.
        nextItemPosition = -1

        runOnUiThread {
            chatView?.setSessionState(true)
        }
        sendBusMessage(
            ChatServiceDataBus.SUBJECT_CHAT_SEND_TAG,
            VFChatTag(ChatTag.SESSION_START).toJson()
        )
        if (startNewSession) {
            sendBusMessage(
                ChatServiceDataBus.SUBJECT_SESSION_STARTED_KEY_UPDATE,
                secureKey
            )
        } else {
            sendBusMessage(ChatServiceDataBus.SUBJECT_SESSION_STARTED, null)
            showChatForLaunchMode()
        }
    }

    override fun onAgentTyping(agentNickname: String) {
        runOnUiThread {
            chatView?.setAttachButtonVisible(true)
        }

        sendBusMessage(
            ChatServiceDataBus.SUBJECT_CHAT_SEND_TAG,
            VFChatTag(ChatTag.AGENT_JOINED).toJson()
        )
    }

    /**
     * Only logs the incoming Bayeux message JSON.
     */
    override fun onMessageReceived(message: BayeuxMessage) {
        AppUtils.logEvent(LOG_TAG, "subscription success with message " + message.json)
    }

    override fun onMessageDelivered(message: BayeuxMessage) {
        sendBusMessage(
            ChatServiceDataBus.SUBJECT_CHAT_ERROR,
            VFChatError(VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error").toJson()
        )
        stopSelf()
    }

    override fun onMessageSent(message: BayeuxMessage) {
        AppUtils.logEvent(LOG_TAG, "handshake success with message " + message.json)
    }

    /**
     * Shows the bubble and reports a connected state to the host app while the client reconnects.
     */
    override fun onReconnecting() {
        runOnUiThread { chatView?.showBubble() }
        sendConnectionState("true")
    }

    override fun onMessageFailed(message: BayeuxMessage) {
        sendBusMessage(
            ChatServiceDataBus.SUBJECT_CHAT_ERROR,
            VFChatError(VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error").toJson())
        stopSelf()
    }

    /**
     * The key is cleared before anything else. When the device is offline, checkAppContext reports
     * and stops, and the client error is not examined.
     */
    override fun onChatError(sessionType: GenesysClient.SessionType, chatV2Error: ChatV2Error) {
        ChatHelper.setSecureKey("")
        if (!checkAppContext()) {
            handleGenesysError(chatV2Error)
        }
    }

    /**
     * Ignored without an active session. Gson serializes the responses to JSON and reads them back
     * as Message objects, mapping fields by name, before MessageFactory turns them into view
     * items; an empty result leaves the view unchanged.
     */
    override fun onHistoryLoaded(messages: List<ChatV2MessageResponse>, nextItemPosition: Int) {
        if (!ChatHelper.isSessionActive()) return

        this.nextItemPosition = nextItemPosition
        val gson = Gson()
        val json = gson.toJson(messages)
        val array = gson.fromJson(json, Array<Message>::class.java)
        val messageItems = MessageFactory.mapMessages(array.toList())

        if (messageItems.isNotEmpty()) {
            chatView?.let { view ->
                runOnUiThread {
                    view.setMessages(messageItems)
                }
            }
        }
    }

    override fun onDisconnected() {
    }

    /**
     * With no overlay, the id is null and the string "null" is broadcast.
     */
    fun sendLatestMessageId() {
        val id = chatView?.getLatestMessageIndex()
        sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_LATEST_MSG_ID, id.toString())
    }

    //--------------------------------------------------------------------------------------------
    // View API
    //--------------------------------------------------------------------------------------------
    private fun canDrawOverlays(appContext: Context): Boolean {
        // Reads the system overlay permission; both onStartCommand and the lifecycle check stop
        // the service when it is missing.
        return Settings.canDrawOverlays(appContext)
    }

    private fun createGenesysClient(
        genesysClientConfig: GenesysClientConfig
    ): GenesysClient {
        // Reuses an existing client, so a later config with different client settings does not
        // replace it.
        return genesysClient ?: GenesysClient(this, genesysClientConfig)
    }

    fun getChatConfig(): ChatConfig {
        return chatConfig
    }

    fun getLaunchMode(): ChatLaunchMode {
        return launchMode
    }

    /**
     * File selection and the network calls below run in coroutines bound to the service lifecycle,
     * so they are cancelled when the service is destroyed.
     */
    override fun attachFileClicked() {
        lifecycleScope.launch {
            fileExchange.selectFile(applicationContext, ChatHelper.getSecureKey())
        }
    }

    override fun innerStartClicked() {
        sendBusMessage(ChatServiceDataBus.SUBJECT_CHAT_INNER_START, null)
    }

    override fun sendMessage(message: String) {
        sendCommand(ClientCommand.CLIENT_COMMAND_SEND_MESSAGE, message)
    }

    /**
     * Retries only while online with an active session; otherwise the call is dropped silently and
     * the timestamp is not used.
     */
    override fun retryUpload(timestamp: Long, data: MessageItem) {
        if (isAppConnected && ChatHelper.isSessionActive()) {
            lifecycleScope.launch {
                fileExchange.uploadFile(
                    this@ChatService.applicationContext,
                    ChatHelper.getSecureKey(),
                    data
                )
            }
        }
    }

    /**
     * Downloads are not gated on network or session; their result comes back through
     * downloadObserver.
     */
    override fun downloadAgentFile(data: FileDetails, timestamp: Long) {
        lifecycleScope.launch {
            fileExchange.downloadFile(
                this@ChatService.applicationContext,
                ChatHelper.getSecureKey(),
                data,
                timestamp
            )
        }
    }

    override fun saveCalendarEvent(calendarEvent: CalendarEvent) {
        sendBusMessage(ChatServiceDataBus.SUBJECT_SAVE_CALENDAR_EVENT, calendarEvent.toJson())
    }

    override fun showHistory(messageItems: List<MessageItem>) {
        chatView?.let { view ->
            runOnUiThread {
                view.setLoadedMessages(messageItems)
            }
        }
    }


    /**
     * Asks the host app for older messages before the given index and shows the loader; this
     * method does not clear it.
     */
    override fun loadMoreHistory(firstItemIndex: Int) {
        sendBusMessage(
            ChatServiceDataBus.SUBJECT_HISTORY_LOAD_MORE,
            firstItemIndex.toString()
        )
        chatView?.let { view ->
            runOnUiThread {
                view.setLoading(true)
            }
        }
    }

    override fun startTyping() {
        sendCommand(ClientCommand.CLIENT_COMMAND_SEND_START_TYPING)
    }

    override fun stopTyping() {
        sendCommand(ClientCommand.CLIENT_COMMAND_SEND_STOP_TYPING)
    }

    fun openLink(url: String) {
        sendBusMessage(ChatServiceDataBus.SUBJECT_OPEN_LINK, url)
    }

    fun sendChatViewTag() {
        sendBusMessage(
            ChatServiceDataBus.SUBJECT_CHAT_SEND_TAG,
            VFChatTag(ChatTag.CHAT_VIEW).toJson())
    }


//--------------------------------------------------------------------------------------------
// Config and Dependency Injection
//--------------------------------------------------------------------------------------------
    private fun applyConfig(configString: String) {
        // An empty string keeps the current config. A non-empty one replaces it and sets the
        // client host from the network config before the client is created or reused.
        if (configString.isNotEmpty()) {
            val gson = Gson()
            chatConfig = gson.fromJson(configString, ChatConfig::class.java)
            val genesysClientConfig = chatConfig.genesysClientConfig()
            genesysClientConfig?.let {
                it.host = networkConfig.chatGenesisClientUrl
                genesysClient = createGenesysClient(it)
            }
        }
        // The error check runs on the current config even when no new one was given, so a config
        // that reports an error stops the service at each start command.
        if (chatConfig.hasError()) {
            sendBusMessage(
                ChatServiceDataBus.SUBJECT_CHAT_ERROR,
                VFChatError(VFChatError.VFChatErrorType.ERROR_TYPE_GENERIC, "Chat Internal Error").toJson()
            )
            stopSelf()
        }
    }

}
