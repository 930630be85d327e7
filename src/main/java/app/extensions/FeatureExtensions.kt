/*
 * Removes the EventBus's sticky DeepLinkData event, if one is held.
 */
package app.extensions

import app.deeplink.DeepLinkData
import org.greenrobot.eventbus.EventBus

fun EventBus.removeFeature() {
    getStickyEvent(DeepLinkData::class.java)?.let { removeStickyEvent(it) }
}
