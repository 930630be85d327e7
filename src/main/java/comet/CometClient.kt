/*
 * Wraps a CometD BayeuxClient that publishes chat operations to one channel and passes handshake,
 * subscribe and publish results on to two listeners. connect builds the client and stores the
 * channel; handshakeAndSubscribe then handshakes, and only a successful handshake leads to
 * subscribe, so without a prior connect every other call does nothing. All client work is launched
 * in coroutines on the IO dispatcher.
 */
package comet

import app.chat2.ChatActionListener
import app.chat2.ChatListener
import com.ixvoza.tobi.client.genesysclient.model.ChatOperation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.cometd.bayeux.Message
import org.cometd.client.BayeuxClient
import org.cometd.client.transport.ClientTransport
import org.cometd.websocket.client.WebSocketTransport
import app.util3.AppUtils

class CometClient(
    private val webSocketTransport: WebSocketTransport,
    private val clientTransport: ClientTransport,
    private val socketInterface: ChatActionListener,
    private val clientListener: ChatListener
) : CoroutineScope {

    /**
     * Stays null until connect; each other public method checks it and silently skips its work
     * while null.
     */
    private var client: BayeuxClient? = null
    /**
     * Read by publish, subscribe and unsubscribe; connect overwrites it even when it keeps the
     * existing client.
     */
    private var channel: String = ""

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private fun publish(message: Any) {
        client?.let {
            launch {
                it.batch {
                    it.getChannel(channel)
                        .publish(message) { _, result -> handlePublishResult(result) }
                }
            }
        }
    }

    private fun subscribe() {
        client?.let {
            launch {
                it.batch {
                    it.getChannel(channel).subscribe(
                        { _, message -> handleSubscribeMessage(message) },
                        { _, result -> handleSubscribeResult(it, result) })
                }
            }
        }
    }

    fun disconnect(clear: Boolean) {
        client?.let {
            // The disconnect runs in a coroutine, but clear nulls the field at once, so a
            // following connect may build a new client while the old one is still disconnecting.
            if (it.isConnected) launch {
                it.disconnect()
            }
            if (clear) client = null
        }
    }

    /**
     * Only disconnects; socketInterface.onCancel runs from the disconnect callback, and no
     * handshake is started here.
     */
    fun disconnectAndHandshake() {
        client?.let {
            launch {
                it.batch {
                    it.disconnect { _, _ ->
                        socketInterface.onCancel()
                    }
                }
            }
        }
    }

    fun handshakeAndSubscribe() {
        client?.let {
            // A client that is neither handshook nor disconnected, such as one mid-handshake, is
            // also left untouched.
            if (it.isHandshook) return
            if (it.isDisconnected) {
                launch {
                    it.batch {
                        it.handshake { _, result ->
                            handleHandshakeResult(it, result)
                        }
                    }
                }
            }
        }
    }

    fun connect(serverUrl: String, channel: String, force: Boolean = false) {
        this.channel = channel
        if (force) {
            // Passing false keeps the field set, and the next line replaces it anyway.
            disconnect(false)
            client = BayeuxClient(serverUrl, webSocketTransport, clientTransport)
        }
        else {
            if (client == null) client = BayeuxClient(serverUrl, webSocketTransport, clientTransport)
        }
    }

    fun sendOperation(chatOperation: ChatOperation) {
        val map = chatOperation.toMap()
        AppUtils.logMessage("Genesis Operation -> $map")
        // publish launches its own coroutine too, so the map is built and logged on the caller's
        // thread and sent two hops later.
        launch {
            publish(map)
        }
    }

    private fun unsubscribe() {
        client?.getChannel(channel)?.unsubscribe()
    }

    private fun handleHandshakeResult(client: BayeuxClient, result: Message) {
        // Success continues to subscribe; failure aborts the client and drops the channel
        // subscription.
        if (result.isSuccessful()) {
            clientListener.onMessageSent(result)
            subscribe()
        } else {
            clientListener.onMessageDelivered(result)
            client.abort()
            unsubscribe()
        }
    }

    private fun handlePublishResult(result: Message) {
        socketInterface.onItemClicked(result)
    }

    /**
     * Publish acknowledgements and incoming channel messages both reach onItemClicked, so that
     * callback receives both kinds.
     */
    private fun handleSubscribeMessage(message: Message) {
        socketInterface.onItemClicked(message)
    }

    /**
     * On success the reply goes to clientListener and onRetry is signalled; on failure the same
     * abort-and-unsubscribe path as a failed handshake runs.
     */
    private fun handleSubscribeResult(client: BayeuxClient, message: Message) {
        if (message.isSuccessful()) {
            clientListener.onMessageReceived(message)
            socketInterface.onRetry()
        } else {
            clientListener.onMessageFailed(message)
            client.abort()
            unsubscribe()
        }
    }
}
