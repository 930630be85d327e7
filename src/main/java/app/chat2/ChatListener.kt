package app.chat2

import org.cometd.bayeux.Message
import com.ixvoza.tobi.client.genesysclient.GenesysClient
import com.ixvoza.tobi.client.genesysclient.model.ChatV2Error
import com.ixvoza.tobi.client.genesysclient.model.ChatV2MessageResponse

/**
 * Callbacks for chat session events. Message callbacks carry the Message concerned, and
 * onChatError also carries the session type.
 */
interface ChatListener {
    fun onAgentJoined(agentName: String)
    fun onAgentTyping(agentName: String)
    fun onChatError(sessionType: GenesysClient.SessionType, error: ChatV2Error)
    fun onConnected()
    fun onDisconnected()
    fun onHistoryLoaded(messages: List<ChatV2MessageResponse>, minLoadMoreTimestamp: Int)
    fun onMessageDelivered(chatPayload: Message)
    fun onMessageFailed(chatPayload: Message)
    fun onMessageReceived(chatPayload: Message)
    fun onMessageSent(chatPayload: Message)
    fun onReconnecting()
}
