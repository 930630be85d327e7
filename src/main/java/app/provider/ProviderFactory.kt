/*
 * Creates a new DefaultNetworkSession on each call and exposes it only as a NetworkSession.
 */
package app.provider

import app.session4.DefaultNetworkSession
import app.session4.NetworkSession

class ProviderFactory {

    fun create(): NetworkSession {
        return DefaultNetworkSession()
    }
}
