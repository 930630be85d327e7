/*
 * Message-only exception that SslConnection throws when any handshake step fails.
 */
package net.jalvovia

class ConnectionException(message: String?) : Exception(message)
