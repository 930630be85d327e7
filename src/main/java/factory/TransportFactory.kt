package factory

import android.content.Context
import com.ixvoza.tobi.asyncChat.config.GenesysClientConfig
import java.util.concurrent.Executors
import javax.websocket.ContainerProvider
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

    /** The websocket container is the one the platform provides (Jetty's javax.websocket client). */
    fun createWebSocket(context: Context): WebSocketTransport =
        WebSocketTransport(null, Executors.newSingleThreadScheduledExecutor(), ContainerProvider.getWebSocketContainer())
}
