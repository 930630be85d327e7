package platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

interface SocketAdapter {
  /** True if this will use this adapter on the supplied `sslSocket`.  */
  fun matchesSocket(sslSocket: SSLSocket): Boolean

  /**
   * Returns the negotiated application protocol of the supplied `sslSocket`.
   *
   * `null` if it wasn't negotiated.
   */
  fun getSelectedProtocol(sslSocket: SSLSocket): String?

  /**
   * Enables TLS extensions and sets the advertised application protocols
   * on the supplied `sslSocket`.
   */
  fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

  /**
   * Whether this adapter can be used at all; the delegating adapter always answers true and leaves
   * the decision to matchesSocket.
   */
  fun isSupported(): Boolean
}
