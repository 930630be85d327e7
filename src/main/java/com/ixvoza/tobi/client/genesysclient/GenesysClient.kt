/*
 * Runs one chat session over CometD and reports its events to a ChatListener. startSession,
 * resumeSession and reconnectSession record the secure key, transcript position, user data,
 * connect type and comet URL, then ask CometClient to connect or handshake. When CometClient calls
 * onRetry, connectType and whether a secure key is held decide which operation is sent; that step
 * also sets the resume and reconnect flags. Server messages arrive in onItemClicked, which reports
 * errors, stores alias, user, chat and key identifiers, and forwards participant events and
 * history. The send, typing and disconnect methods reuse those stored identifiers.
 */
package com.ixvoza.tobi.client.genesysclient

import app.chat2.ChatActionListener
import app.chat2.ChatListener
import org.cometd.bayeux.Message
import comet.CometClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixvoza.tobi.asyncChat.config.GenesysClientConfig
import com.ixvoza.tobi.client.genesysclient.constants.EntryType
import com.ixvoza.tobi.client.genesysclient.constants.GenesysOperation
import com.ixvoza.tobi.client.genesysclient.model.ChatOperation
import com.ixvoza.tobi.client.genesysclient.model.ChatV2CometResponse
import com.ixvoza.tobi.client.genesysclient.model.ChatV2Error
import com.ixvoza.tobi.client.genesysclient.model.ChatV2Error.ChatV2ErrorType
import com.ixvoza.tobi.client.genesysclient.model.ChatV2UserData
import factory.ChatMessageMapper
import factory.TransportFactory
import factory.TransportProvider
import org.cometd.client.transport.LongPollingTransport
import org.cometd.websocket.client.WebSocketTransport
import app.util3.AppUtils

class GenesysClient(
    private val clientListener: ChatListener,
    private val clientConfig: GenesysClientConfig,
) : ChatActionListener {
    /**
     * Set only by the three session-start methods and read by onRetry. One of those methods must
     * run first, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var chatV2UserData: ChatV2UserData
    /**
     * True from a RECONNECT onRetry until a Client join arrives. That join is then reported as
     * onReconnecting instead of onAgentJoined.
     */
    private var isSessionReconnectTry = false
    /**
     * True while a resume REQUEST_NOTIFICATIONS is outstanding. A parse failure or error response
     * in that window is reported as ERROR_TYPE_SESSION_RESUME and clears it.
     */
    private var isSessionResumeTry = false
    /**
     * Passed with every onChatError so the listener knows whether a start or a resume failed.
     */
    private var sessionType = SessionType.SESSION_START
    private var connectType = ConnectType.NORMAL
    private var longPollingTransport: LongPollingTransport =
        TransportFactory.createLongPolling(TransportProvider.context, clientConfig)
    private var webSocketTransport: WebSocketTransport =
        TransportFactory.createWebSocket(TransportProvider.context)
    /**
     * Receives this object as its ChatActionListener, so its callbacks return to onItemClicked,
     * onRetry and onCancel. onCancel replaces it together with both transports.
     */
    private var cometClient: CometClient =
        CometClient(
            webSocketTransport,
            longPollingTransport,
            this@GenesysClient,
            clientListener,
        )

    private val gson = Gson()

    enum class ConnectType {
        NORMAL,
        RECONNECT,
    }

    enum class SessionType {
        SESSION_START,
        SESSION_RESUME,
    }

    /**
     * These four are empty until the first response with data. After that they are overwritten by
     * every response and sent back with each operation, and mSecureKey also chooses resume versus
     * start in onRetry.
     */
    private var mAlias = ""
    private var mChatId = ""
    private var mUserId = ""
    private var mSecureKey = ""

    /**
     * Saved so onCancel can rebuild the client against the same endpoint.
     */
    private var cometUrl = ""
    /**
     * Sent with REQUEST_NOTIFICATIONS. It is 1 for startNewSession and resumeSession, and the
     * caller's value otherwise.
     */
    private var mTranscriptPosition = 1

    /**
     * Keyed by utcTime, so a join entry seen again in a later batch triggers onAgentTyping once.
     * resetSession clears it.
     */
    private val agentsJoined = mutableMapOf<Long, String>()

    /**
     * Example: {"0":"timeout"} gives COMET_EXCEPTION with "timeout", while {"7":"x"} or {} gives
     * INTERNAL with an empty message.
     */
    private fun buildError(errors: Map<String, String>): ChatV2Error {
        if (errors.isNotEmpty()) {
            return if (errors.containsKey("0")) {
                // key "0" carries a comet exception message
                ChatV2Error(ChatV2ErrorType.ERROR_TYPE_COMET_EXCEPTION, errors["0"])
            } else {
                ChatV2Error(ChatV2ErrorType.ERROR_TYPE_TYPE_INTERNAL, "")
            }
        } else {
            return ChatV2Error(ChatV2ErrorType.ERROR_TYPE_TYPE_INTERNAL, "")
        }
    }

    /**
     * Each response is parsed and, on failure, reported once and dropped. Otherwise its data
     * updates the session state before messages are dispatched.
     */
    override fun onItemClicked(message: Message) {
        AppUtils.logMessage("onNewMessage")

        val response =
            try {
                gson.fromJson(message.json, ChatV2CometResponse::class.java)
            } catch (e: JsonSyntaxException) {
                val error =
                    if (isSessionResumeTry) {
                        isSessionResumeTry = false
                        ChatV2Error(
                            ChatV2ErrorType.ERROR_TYPE_SESSION_RESUME,
                            e.toString(),
                        )
                    } else {
                        ChatV2Error(
                            ChatV2ErrorType.ERROR_TYPE_TYPE_INTERNAL,
                            e.toString(),
                        )
                    }
                clientListener.onChatError(sessionType, error)
                return
            }

        // A resume failure takes priority over the specific codes, so a failed resume always
        // surfaces as ERROR_TYPE_SESSION_RESUME.
        if (response?.hasErrorCodes() == true) {
            val error =
                if (isSessionResumeTry) {
                    isSessionResumeTry = false
                    ChatV2Error(
                        ChatV2ErrorType.ERROR_TYPE_SESSION_RESUME,
                        "Resume session failed",
                    )
                } else {
                    buildError(response.errorCodes)
                }
            clientListener.onChatError(sessionType, error)
            return
        }

        // Identifiers are stored before messages are handled, so listener callbacks below already
        // see the latest key and ids.
        response.data?.let { data ->

            mAlias = data.alias
            mUserId = data.userId
            mChatId = data.chatId
            mSecureKey = data.secureKey

            data.messages?.forEach { item ->
                val chatV2Message = ChatMessageMapper.map(item)

                when (chatV2Message.type) {
                    EntryType.PARTICIPANTJOINED -> {
                        // Own (Client) join ends the resume window. A pending reconnect reports
                        // onReconnecting and clears its flag; otherwise onAgentJoined receives the
                        // secure key.
                        if (chatV2Message.from.type.equals("Client", true)) {
                            isSessionResumeTry = false
                            if (isSessionReconnectTry) {
                                clientListener.onReconnecting()
                                isSessionReconnectTry = false // indicate that reconnect process passed
                            } else {
                                clientListener.onAgentJoined(data.secureKey)
                            }
                        }
                        // Agent joins are reported as onAgentTyping only for a non-empty nickname
                        // other than "Tobi" (any case), and once per utcTime.
                        if (chatV2Message.from.type.equals("Agent", true)) {
                            val nickname = chatV2Message.from.nickname
                            if (!nickname.isNullOrEmpty() &&
                                !nickname.equals(
                                    "Tobi",
                                    true,
                                ) &&
                                !agentsJoined.containsKey(chatV2Message.utcTime)
                            ) {
                                agentsJoined[chatV2Message.utcTime] = nickname
                                clientListener.onAgentTyping(nickname)
                            }
                        }
                    }

                    EntryType.PARTICIPANTLEFT -> {
                        if (chatV2Message.from.type.equals("Client", true)) {
                            clientListener.onDisconnected()
                        }
                    }
                    else -> {
                    }
                }
            }

            // When the chat has ended, onConnected is called and the messages are not passed on.
            // Otherwise they go to onHistoryLoaded with nextPosition converted to Int.
            if (data.chatEnded) {
                clientListener.onConnected()
            } else {
                data.messages?.let {
                    clientListener.onHistoryLoaded(it, data.nextPosition.toInt())
                }
            }
        }
    }

    /**
     * Builds fresh transports and a fresh CometClient, connects to the saved cometUrl with the
     * extra true flag, then handshakes. cometUrl is empty if no session method ran before.
     */
    override fun onCancel() {
        webSocketTransport = TransportFactory.createWebSocket(TransportProvider.context)
        longPollingTransport = TransportFactory.createLongPolling(TransportProvider.context, clientConfig)
        cometClient =
            CometClient(
                webSocketTransport,
                longPollingTransport,
                this@GenesysClient,
                clientListener,
            )
        cometClient.connect(cometUrl, clientConfig.apiKey, true)

        cometClient.handshakeAndSubscribe()
    }

    /**
     * NORMAL with a key sends REQUEST_NOTIFICATIONS as a resume. NORMAL with an empty key sends
     * REQUEST_CHAT as a new start. RECONNECT sends REQUEST_NOTIFICATIONS with the reconnect flag
     * and keeps sessionType as it was.
     */
    override fun onRetry() {
        // check what should be next step
        when (connectType) {
            ConnectType.NORMAL -> {
                isSessionReconnectTry = false
                if (mSecureKey.isNotEmpty()) {
                    sessionType = SessionType.SESSION_RESUME
                    AppUtils.logEvent("Async\u00a0Chat\u00a0LOG", "Calling requestNotifications")
                    isSessionResumeTry = true
                    val operation =
                        ChatOperation.Builder()
                            .setOperation(GenesysOperation.REQUEST_NOTIFICATIONS)
                            .setSecureKey(mSecureKey)
                            .setTranscriptPosition(mTranscriptPosition)
                            .setUserData(chatV2UserData)
                            .build()

                    cometClient.sendOperation(operation)
                } else {
                    sessionType = SessionType.SESSION_START
                    AppUtils.logEvent("Async\u00a0Chat\u00a0LOG", "Calling requestChat")
                    isSessionResumeTry = false // it is start session case (not error)
                    val operation =
                        ChatOperation.Builder()
                            .setOperation(GenesysOperation.REQUEST_CHAT)
                            .setUserData(chatV2UserData)
                            .build()

                    cometClient.sendOperation(operation)
                }
            }
            ConnectType.RECONNECT -> {
                isSessionResumeTry = false
                isSessionReconnectTry = true // indicates that reconnect process started

                val operation =
                    ChatOperation.Builder()
                        .setOperation(GenesysOperation.REQUEST_NOTIFICATIONS)
                        .setSecureKey(mSecureKey)
                        .setTranscriptPosition(mTranscriptPosition)
                        .setUserData(chatV2UserData)
                        .build()

                cometClient.sendOperation(operation)
            }
        }
    }

    /**
     * Clearing agentsJoined lets agents of the next session be reported again. disconnectNow is
     * passed through to CometClient.
     */
    fun resetSession(disconnectNow: Boolean = true) {
        agentsJoined.clear()
        cometClient.disconnect(disconnectNow)
    }

    /** The setting "chat.url" (a system property) points the chat at one server, e.g. the chat server replacement; else the configured host. */
    private fun cometUrl(protocol: String, host: String, port: Int, path: String) =
        (System.getProperty("chat.url") ?: "$protocol://$host:$port") + "/$path/cometd"

    /**
     * The transcript parameter shadows the field, hence this.mTranscriptPosition below.
     */
    fun startSession(
        sessionKey: String,
        mTranscriptPosition: Int,
        userData: String,
    ) {
        connectType = ConnectType.NORMAL

        // Invalid userData JSON throws here, after connectType is set but before the key changes.
        chatV2UserData = gson.fromJson(userData, ChatV2UserData::class.java)

        mSecureKey = sessionKey
        this.mTranscriptPosition = mTranscriptPosition

        val protocol =
            if (clientConfig.isSecure) {
                "https"
            } else {
                "http"
            }
        val host = clientConfig.host
        val port = clientConfig.port
        val path = clientConfig.path
        val apiKey = clientConfig.apiKey

        cometUrl = cometUrl(protocol, host, port, path)

        // connect must come before handshakeAndSubscribe, which starts the exchange that leads to
        // onRetry.
        cometClient.connect(cometUrl, apiKey)
        cometClient.handshakeAndSubscribe()
    }

    fun startNewSession(
        sessionKey: String,
        userData: String,
    ) {
        startSession(sessionKey, 1, userData)
    }

    /**
     * Uses the identifiers from the last response, so it is empty-valued if no response has
     * arrived yet.
     */
    fun disconnect() {
        val operation =
            ChatOperation.Builder()
                .setOperation(GenesysOperation.DISCONNECT)
                .setChatId(mChatId)
                .setSecureKey(mSecureKey)
                .setUserId(mUserId)
                .setAlias(mAlias)
                .build()

        cometClient.sendOperation(operation)
    }

    /**
     * Unlike startSession, this does not call connect. It relies on disconnectAndHandshake on the
     * current client, and the stored URL is read again only by onCancel.
     */
    fun resumeSession(
        sessionKey: String,
        userData: String,
    ) {
        connectType = ConnectType.NORMAL

        chatV2UserData = gson.fromJson(userData, ChatV2UserData::class.java)

        mSecureKey = sessionKey
        mTranscriptPosition = 1

        val protocol =
            if (clientConfig.isSecure) {
                "https"
            } else {
                "http"
            }
        val host = clientConfig.host
        val port = clientConfig.port
        val path = clientConfig.path

        cometUrl = cometUrl(protocol, host, port, path)

        cometClient.disconnectAndHandshake()
    }

    /**
     * RECONNECT makes the next onRetry request notifications from the given position and report
     * the Client join as onReconnecting.
     */
    fun reconnectSession(
        sessionKey: String,
        mTranscriptPosition: Int,
        userData: String,
    ) {
        connectType = ConnectType.RECONNECT

        chatV2UserData = gson.fromJson(userData, ChatV2UserData::class.java)

        mSecureKey = sessionKey
        this.mTranscriptPosition = mTranscriptPosition

        val protocol =
            if (clientConfig.isSecure) {
                "https"
            } else {
                "http"
            }
        val host = clientConfig.host
        val port = clientConfig.port
        val path = clientConfig.path

        cometUrl = cometUrl(protocol, host, port, path)

        cometClient.disconnectAndHandshake()
    }

    /**
     * Needs chat, key and user ids from an earlier response, like startTyping and stopTyping.
     */
    fun sendMessage(message: String) {
        val operation =
            ChatOperation.Builder()
                .setOperation(GenesysOperation.SEND_MESSAGE)
                .setMessage(message)
                .setChatId(mChatId)
                .setSecureKey(mSecureKey)
                .setUserId(mUserId)
                .build()

        cometClient.sendOperation(operation)
    }

    /**
     * Signals typing with the same stored ids as sendMessage.
     */
    fun startTyping() {
        val operation =
            ChatOperation.Builder()
                .setOperation(GenesysOperation.START_TYPING)
                .setChatId(mChatId)
                .setSecureKey(mSecureKey)
                .setUserId(mUserId)
                .build()

        cometClient.sendOperation(operation)
    }

    /**
     * Ends the typing signal and mirrors startTyping.
     */
    fun stopTyping() {
        val operation =
            ChatOperation.Builder()
                .setOperation(GenesysOperation.STOP_TYPING)
                .setChatId(mChatId)
                .setSecureKey(mSecureKey)
                .setUserId(mUserId)
                .build()

        cometClient.sendOperation(operation)
    }
}
