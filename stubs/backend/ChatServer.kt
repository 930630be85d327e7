// Stand-in for the chat server the chat client reaches (GenesysClient over CometD, websocket or long polling, at <url>/genesys/cometd, and the chat-ntf file API of ChatNotificationApi): okhttp3 MockWebServer on a free loopback port; it keeps each chat's transcript and files and relays it between the app and an agent side that a test drives.
package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ChatServer : Dispatcher() {
    private val gson = Gson()
    private val listType = object : TypeToken<List<Map<String, Any?>>>() {}.type

    /** One chat: who takes part, its transcript (Genesys chat v2 entries) and the files exchanged. */
    inner class Chat(val nickname: String, val userData: Map<*, *>?) {
        val chatId = UUID.randomUUID().toString()
        val userId = UUID.randomUUID().toString()
        val secureKey = UUID.randomUUID().toString()
        val alias = "117"
        val transcript = CopyOnWriteArrayList<Map<String, Any?>>()
        /** file id -> name and content */
        val files = linkedMapOf<String, Pair<String, ByteArray>>()
        var agent: String? = null
        var ended = false
        /** the CometD client that follows this chat */
        var clientId: String? = null

        /** What the client typed, in order. */
        fun clientMessages() = transcript.filter { it["type"] == "Message" && (it["from"] as Map<*, *>)["type"] == "Client" }.map { it["text"] as String }

        private fun add(type: String, fromType: String, nickname: String?, text: String? = null, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
            val entry = linkedMapOf<String, Any?>(
                "from" to mapOf("nickname" to nickname, "participantId" to if (fromType == "Client") 1 else 2, "type" to fromType),
                "index" to transcript.size + 1, "type" to type, "text" to text, "utcTime" to System.currentTimeMillis()
            ) + extra
            transcript += entry
            return entry
        }

        /** The answer to an operation or a notification: the chat's identifiers and the new entries. */
        fun data(messages: List<Map<String, Any?>>) = mapOf(
            "alias" to alias, "chatId" to chatId, "secureKey" to secureKey, "userId" to userId,
            "messages" to messages, "nextPosition" to transcript.size + 1, "chatEnded" to ended, "statusCode" to 0
        )

        private fun notify(vararg entries: Map<String, Any?>) {
            clientId?.let { sessions[it]?.deliver(data(entries.toList())) }
        }

        fun clientJoins() = add("ParticipantJoined", "Client", nickname)
        fun clientSays(text: String) = add("Message", "Client", nickname, text)

        // --- the agent side ---
        fun agentJoins(name: String) { agent = name; notify(add("ParticipantJoined", "Agent", name)) }
        fun agentSays(text: String) = notify(add("Message", "Agent", agent, text))
        fun agentLeaves() = notify(add("ParticipantLeft", "Agent", agent))

        /**
         * The agent's words, then a message with structured content (and the same text): the app draws no text of a structured message, so the
         * words travel as their own message first. The content object travels as a JSON string, as the server sends it.
         */
        fun agentSends(contentType: String, content: List<Map<String, Any?>>, text: String) = notify(
            add("Message", "Agent", agent, text),
            add("Message", "Agent", agent, text, mapOf("eventAttributes" to mapOf("structured-content" to mapOf(
                "genesys-chat" to mapOf("type" to "structured", "content" to gson.toJson(mapOf("contentType" to contentType, "content" to content)))))))
        )

        fun agentSendsQuickReplies(text: String, replies: List<String>) =
            agentSends("quick-replies", replies.map { mapOf("type" to "text", "text" to it, "action" to "message") }, text)

        /** A carousel: each card a title, a description and buttons that send their value. */
        fun agentSendsCarousel(text: String, cards: List<Pair<String, List<String>>>) = agentSends("generic", cards.map { (title, buttons) ->
            mapOf("title" to title, "description" to "$title details", "components" to buttons.map { mapOf("type" to "button", "title" to it, "value" to it) })
        }, text)

        /** An appointment card: the day and its free slots. */
        fun agentSendsCalendar(title: String, day: String, slots: List<Pair<String, String>>) = agentSends("generic", listOf(mapOf(
            "card_type" to "event", "title" to title,
            "desc" to gson.toJson(mapOf("selected_date" to day, "title" to title, "link" to "", "slots" to slots.mapIndexed { i, (start, end) ->
                mapOf("index" to i, "text" to "$start - $end", "start" to start, "end" to end) }))
        )), title)

        /** The rating question at the end of the chat (a 0-10 score). */
        fun agentAsksRating(question: String) = agentSends("generic", listOf(mapOf("card_type" to "nps", "title" to question)), question)

        /** The agent shares a file: it is stored under a new id and announced to the client. */
        fun agentSendsFile(name: String, content: ByteArray) {
            val id = UUID.randomUUID().toString()
            files[id] = name to content
            notify(add("FileUploaded", "Agent", agent, name, mapOf("userData" to mapOf("file-id" to id, "file-name" to name, "file-size" to content.size.toString()))))
        }

        fun fileUploaded(name: String, content: ByteArray): String {
            val id = UUID.randomUUID().toString()
            files[id] = name to content
            notify(add("FileUploaded", "Client", nickname, name, mapOf("userData" to mapOf("file-id" to id, "file-name" to name, "file-size" to content.size.toString()))))
            return id
        }

        fun clientLeaves() { ended = true; add("ParticipantLeft", "Client", nickname) }
    }

    /** A CometD client: messages wait here for its next /meta/connect. */
    inner class Session(val clientId: String) {
        val queue = LinkedBlockingQueue<Map<String, Any?>>()
        var channel: String? = null
        var socket: WebSocket? = null
        fun deliver(data: Map<String, Any?>) {
            val message = mapOf("channel" to (channel ?: SERVICE_CHANNEL), "data" to data)
            socket?.send(gson.toJson(listOf(message))) ?: queue.add(message)
        }
    }

    private val sessions = java.util.concurrent.ConcurrentHashMap<String, Session>()
    val chats = CopyOnWriteArrayList<Chat>()
    /** Every operation the client published (its data), in order. */
    val operations = CopyOnWriteArrayList<Map<String, Any?>>()
    /** The longest a /meta/connect waits for something to deliver. */
    var connectTimeoutMs = 500L
    private var server: MockWebServer? = null
    private val timer = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it, "chat-server-connect").apply { isDaemon = true } }

    val lastChat: Chat? get() = chats.lastOrNull()

    /** Starts on a free loopback port and points the app's setting chat.url at it; returns that URL. */
    fun start(): String {
        val s = MockWebServer()
        s.dispatcher = this
        s.start(java.net.InetAddress.getLoopbackAddress(), 0)
        server = s
        val url = s.url("/").toString().removeSuffix("/")
        System.setProperty("chat.url", url)
        return url
    }

    fun stop() { server?.shutdown() }

    companion object {
        const val SERVICE_CHANNEL = "/service/chatV2/async"
        /** The one chat server of this process, started on first use. */
        val shared: ChatServer by lazy { ChatServer().also { it.start() } }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.path ?: ""
        return when {
            path.startsWith("/genesys/cometd") && request.getHeader("Upgrade") == "websocket" -> MockResponse().withWebSocketUpgrade(Socket()).apply {
                request.getHeader("Sec-WebSocket-Protocol")?.let { setHeader("Sec-WebSocket-Protocol", it.substringBefore(',').trim()) }
            }
            path.startsWith("/genesys/cometd") && request.method == "POST" ->
                MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(bayeux(gson.fromJson(request.body.readUtf8(), listType), null)))
            path.startsWith("/genesys/2/chat-ntf") -> fileApi(request)
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** Bayeux over a websocket: each frame a batch of messages; what the server sends goes out at once. */
    private inner class Socket : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val replies = bayeux(gson.fromJson(text, listType), webSocket)
            if (replies.isNotEmpty()) webSocket.send(gson.toJson(replies))
        }
    }

    // --- Bayeux (CometD over a websocket, or long polling without one) ---
    private fun bayeux(messages: List<Map<String, Any?>>, socket: WebSocket?): List<Map<String, Any?>> {
        val replies = mutableListOf<Map<String, Any?>>()
        for (m in messages) {
            val channel = m["channel"] as String
            // a client's messages go back the way its last message came
            val session = (m["clientId"] as String?)?.let { sessions[it] }?.also { it.socket = socket }
            val reply = linkedMapOf<String, Any?>("id" to m["id"], "channel" to channel)
            when {
                channel == "/meta/handshake" -> {
                    val id = UUID.randomUUID().toString()
                    sessions[id] = Session(id).also { it.socket = socket }
                    reply += mapOf("successful" to true, "version" to "1.0", "clientId" to id, "supportedConnectionTypes" to listOf("websocket", "long-polling"),
                        "advice" to mapOf("reconnect" to "retry", "interval" to 0, "timeout" to connectTimeoutMs))
                }
                session == null -> reply += mapOf("successful" to false, "error" to "402::Unknown client", "advice" to mapOf("reconnect" to "handshake", "interval" to 0))
                channel == "/meta/connect" && socket != null -> {
                    // the connect is held as a long poll would be; messages go out as they come
                    reply += mapOf("successful" to true, "advice" to mapOf("reconnect" to "retry", "interval" to 0, "timeout" to connectTimeoutMs))
                    timer.schedule({ socket.send(gson.toJson(listOf(reply))) }, connectTimeoutMs, TimeUnit.MILLISECONDS)
                    continue
                }
                channel == "/meta/connect" -> {
                    val first = session.queue.poll(connectTimeoutMs, TimeUnit.MILLISECONDS)
                    if (first != null) replies += first
                    while (true) replies += session.queue.poll() ?: break
                    reply += mapOf("successful" to true, "advice" to mapOf("reconnect" to "retry", "interval" to 0, "timeout" to connectTimeoutMs))
                }
                channel == "/meta/subscribe" -> { session.channel = m["subscription"] as String; reply += mapOf("successful" to true, "subscription" to m["subscription"]) }
                channel == "/meta/unsubscribe" -> reply += mapOf("successful" to true, "subscription" to m["subscription"])
                channel == "/meta/disconnect" -> { sessions.remove(session.clientId); reply += mapOf("successful" to true) }
                else -> {
                    @Suppress("UNCHECKED_CAST") val data = m["data"] as Map<String, Any?>
                    operations += data
                    reply += mapOf("successful" to true)
                    operation(session, data)
                }
            }
            replies += reply
        }
        return replies
    }

    /** A chat v2 operation: the answer goes to the client on the service channel. */
    private fun operation(session: Session, data: Map<String, Any?>) {
        val key = data["secureKey"] as String?
        val chat = chats.firstOrNull { it.secureKey == key }
        when (data["operation"]) {
            "requestChat" -> {
                val c = Chat(data["nickname"] as String? ?: "", data["userData"] as Map<*, *>?)
                c.clientId = session.clientId
                chats += c
                session.deliver(c.data(listOf(c.clientJoins())))
            }
            "requestNotifications" -> {
                if (chat == null || chat.ended) return session.deliver(mapOf("errors" to listOf(mapOf("code" to 102, "advice" to "chat not found"))))
                chat.clientId = session.clientId
                val from = ((data["transcriptPosition"] as Number?)?.toInt() ?: 1).coerceAtLeast(1)
                chat.clientJoins()
                session.deliver(chat.data(chat.transcript.drop(from - 1)))
            }
            "sendMessage" -> chat?.let { session.deliver(it.data(listOf(it.clientSays(data["message"] as String? ?: "")))) }
            "disconnect" -> chat?.let { it.clientLeaves(); session.deliver(it.data(listOf(it.transcript.last()))) }
            else -> Unit // typing notices change nothing
        }
    }

    // --- chat-ntf: file limits, upload and download ---
    private fun fileApi(request: RecordedRequest): MockResponse {
        val type = request.getHeader("Content-Type") ?: ""
        val body = request.body.readByteArray()
        val fields = mutableMapOf<String, String>()
        var file: Pair<String, ByteArray>? = null
        if (type.startsWith("multipart/")) {
            val boundary = type.substringAfter("boundary=").trim('"')
            okhttp3.MultipartReader(Buffer().write(body), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: ""
                    val name = disposition.substringAfter("name=\"").substringBefore('"')
                    if ("filename=\"" in disposition) file = disposition.substringAfter("filename=\"").substringBefore('"') to part.body.readByteArray()
                    else fields[name] = part.body.readUtf8()
                }
            }
        } else String(body).split('&').filter { '=' in it }.forEach {
            fields[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val chat = chats.firstOrNull { it.secureKey == fields["secureKey"] && !it.ended }
            ?: return json(400, mapOf("errors" to listOf(mapOf("code" to 102, "advice" to "chat not found"))))
        return when (fields["operation"]) {
            "fileGetLimits" -> json(200, mapOf("secureKey" to chat.secureKey, "chatEnded" to false, "statusCode" to 0, "messages" to listOf(mapOf(
                "from" to mapOf("type" to "External"), "type" to "Notice", "utcTime" to System.currentTimeMillis(),
                "userData" to mapOf("upload-max-file-size" to MAX_FILE_SIZE.toString(), "upload-file-types" to "image/jpeg:image/png:application/pdf:text/plain",
                    "upload-max-files" to "5", "used-upload-max-files" to chat.files.size.toString(), "upload-need-agent" to "true")))))
            "fileUpload" -> {
                val (name, content) = file ?: return json(400, mapOf("errors" to listOf(mapOf("code" to 241, "advice" to "no file"))))
                if (content.size > MAX_FILE_SIZE) return json(400, mapOf("errors" to listOf(mapOf("code" to 242, "advice" to "file too large"))))
                json(200, mapOf("chatEnded" to false, "statusCode" to 0, "secureKey" to chat.secureKey, "userData" to mapOf("file-id" to chat.fileUploaded(name, content))))
            }
            "fileDownload" -> chat.files[fields["fileId"]]?.let { (_, content) ->
                MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(content))
            } ?: json(404, mapOf("errors" to listOf(mapOf("code" to 244, "advice" to "file not found"))))
            else -> json(400, mapOf("errors" to listOf(mapOf("code" to 1, "advice" to "unknown operation"))))
        }
    }

    private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private val MAX_FILE_SIZE = 5 * 1024 * 1024
}
