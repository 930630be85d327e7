/*
 * Ignores every personalization callback, for calls such as resetUserID whose result is not
 * needed.
 */
package app.session4

import ixnebex.IxneBexContext

class NoOpListener : IxneBexContext.PersonalizationListener {
    override fun onPersonalizationStatus(statusId: IxneBexContext.PersonalizationListener.PersonalizationState) {
        /* NoOp */
    }

    override fun onUserIdChanged(userId: String) {
        /* NoOp */
    }
}
