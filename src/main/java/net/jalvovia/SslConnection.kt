/*
 * TLS version of HttpConnection. Its sockets come from the default SSL socket factory with HTTPS
 * host-name checking turned on, and its default port is 443. It records handshake start and end
 * times on connectionResult, and any handshake failure is rethrown as ConnectionException carrying
 * only the message.
 */
package net.jalvovia

import device.info.DeviceStatsCollector
import java.net.Socket
import java.net.URL
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class SslConnection : HttpConnection {

    constructor(url: URL) : super(url)

    constructor(netURL: URL, timeout: Int) : super(netURL, timeout)

    override fun doHandshake(socket: Socket) {
        try {
            (socket as SSLSocket).addHandshakeCompletedListener {
                connectionResult.setHandshakeEndTime(DeviceStatsCollector.getCurrentTimeMillis())
            }

            connectionResult.setHandshakeStartTime(DeviceStatsCollector.getCurrentTimeMillis())
            (socket as SSLSocket).startHandshake()
        } catch (e: Exception) {
            throw ConnectionException(e.message)
        }
    }

    override fun createSocket(): Socket {
        val socket = SSLSocketFactory.getDefault().createSocket() as SSLSocket
        val params = socket.sslParameters
        params.endpointIdentificationAlgorithm = "HTTPS"
        socket.sslParameters = params
        return socket
    }

    override fun getDefaultPort(): Int {
        return 443
    }
}
