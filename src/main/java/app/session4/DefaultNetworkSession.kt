/*
 * Implements NetworkSession by forwarding every call to the process-wide IxneBexContext. Its
 * enabled and personalized flags decide whether start, stop and personalization calls run at all.
 */
package app.session4

import android.Manifest
import ixnebex.IxneBexContext
import ixnebex.NoOpStateListener
import ixnebex.StateListener

class DefaultNetworkSession : NetworkSession {
    private fun normalizeMsisdn(msisdn: String): String {
        // Adds the "+30" prefix when it is missing, so "123" becomes "+30123".
        return if (!msisdn.startsWith("+30")) "+30$msisdn" else msisdn
    }

    /**
     * Returns true when nothing is missing, when background location is the only missing
     * permission, or when the missing list is null.
     */
    override fun needsOnlyBackgroundLocation(): Boolean {
        return IxneBexContext.Permissions.getMissingPermissions()
            ?.filter {
                it != Manifest.permission.ACCESS_BACKGROUND_LOCATION
            }
            ?.isEmpty()
            ?: true
    }

    override fun clear() {
        IxneBexContext.stopPersonalizedKeepingId(NoOpStateListener())
        IxneBexContext.resetUserID(NoOpListener())
    }

    /**
     * Despite the name, this stops personalization while keeping the ID, and only when
     * personalization is active. removeListener depends on this.
     */
    override fun addListener(listener: StateListener) {
        if (IxneBexContext.isPersonalized()) {
            IxneBexContext.stopPersonalizedKeepingId(listener)
        }
    }

    /**
     * Runs only when the session is not both enabled and personalized. It clears the user ID
     * before starting personalization with the normalized number.
     */
    override fun connect(msisdn: String, listener: StateListener) {
        if (!isReady()) {
            IxneBexContext.resetUserID(NoOpListener())
            IxneBexContext.startPersonalized(listener, normalizeMsisdn(msisdn))
        }
    }

    override fun getPermissions(): List<String> {
        return IxneBexContext.Permissions.getMissingPermissions()?.toList() ?: listOf()
    }

    override fun addStateListener(listener: StateListener) {
        if (!isEnabled()) {
            IxneBexContext.start(listener)
        }
    }

    /**
     * Ends personalization first, then stops the context and reports to the given listener.
     */
    override fun removeListener(listener: StateListener) {
        if (isEnabled()) {
            addListener(NoOpStateListener())
            IxneBexContext.stop(listener)
        }
    }

    override fun isRunning(): Boolean {
        return IxneBexContext.isPersonalized()
    }

    override fun isEnabled(): Boolean {
        return IxneBexContext.isEnabled()
    }

    override fun isReady(): Boolean {
        return IxneBexContext.isEnabled() && IxneBexContext.isPersonalized()
    }
}
