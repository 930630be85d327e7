/*
 * Applies TLS and ALPN settings to Conscrypt sockets and reads the negotiated protocol back, doing
 * nothing for other sockets. Its companion factory lets DelegatingSocketAdapter create an adapter
 * only when the Conscrypt platform is supported and the socket is a Conscrypt socket.
 */
package platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
  }

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      // Protocols are turned into their ALPN names before they are handed to Conscrypt.
      val names = Platform.alpnProtocolNames(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, names)
    }
  }

  override fun isSupported(): Boolean {
    return ConscryptPlatform.isSupported
  }

  companion object {
    private val factory: DelegatingSocketAdapter.SocketAdapterFactory =
      object : DelegatingSocketAdapter.SocketAdapterFactory {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
          return ConscryptPlatform.isSupported &&
            Conscrypt.isConscrypt(sslSocket)
        }

        // The socket is only used for matching; every call returns a new adapter.
        override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
      }

    fun getFactory(): DelegatingSocketAdapter.SocketAdapterFactory {
      return factory
    }
  }
}
