package factory

import android.content.Context
import com.ixvoza.tobi.asyncChat.config.GenesysClientConfig
import java.util.concurrent.Executors
import javax.websocket.ContainerProvider
import javax.websocket.WebSocketContainer
import org.cometd.client.transport.LongPollingTransport
import org.cometd.websocket.client.WebSocketTransport
import org.eclipse.jetty.client.HttpClient
import org.eclipse.jetty.util.ssl.SslContextFactory

/**
 * Makes the two CometD transports of the chat client: websocket first, long polling as fallback.
 */
object TransportFactory {

    fun createLongPolling(context: Context, clientConfig: GenesysClientConfig): LongPollingTransport {
        val httpClient = HttpClient(SslContextFactory.Client())
        httpClient.connectTimeout = clientConfig.connectTimeout
        httpClient.start()
        return LongPollingTransport(null, httpClient)
    }

    /** Without a websocket implementation on the device the client negotiates long polling. */
    fun createWebSocket(context: Context): WebSocketTransport =
        WebSocketTransport(null, Executors.newSingleThreadScheduledExecutor(), webSocketContainer())

    private fun webSocketContainer(): WebSocketContainer? =
        try {
            ContainerProvider.getWebSocketContainer()
        } catch (e: RuntimeException) {
            null
        }
}
