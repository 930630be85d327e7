/*
 * Defers choosing a socket adapter until a socket the factory accepts arrives, then reuses that
 * one adapter for every later call. Without a match, getSelectedProtocol returns null and
 * configureTls does nothing.
 */
package platform

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/**
 * Uses a configured [SocketAdapterFactory] to create a matching [SocketAdapter]
 * on first use and delegates to it.
 */
internal class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {

  private var delegate: SocketAdapter? = null

  /**
   * Synchronized so that concurrent first calls create at most one delegate; once set, it is
   * returned for any socket without asking the factory again.
   */
  @Synchronized
  private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
    if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
      delegate = socketAdapterFactory.createAdapter(sslSocket)
    }
    return delegate
  }

  override fun isSupported(): Boolean {
    return true
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return socketAdapterFactory.matchesSocket(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
  }

  interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun createAdapter(sslSocket: SSLSocket): SocketAdapter
  }
}
