/*
 * Removes any sticky DeepLinkingMessage from the bus so later subscribers won't receive it; it
 * does nothing when none is stored.
 */
package gr.fenvomex.vodafone.extensions

import gr.fenvomex.vodafone.model.events.deepLinking.DeepLinkingMessage

import org.greenrobot.eventbus.EventBus

fun EventBus.removeStickyDeepLinkingMessage() {
    getStickyEvent(DeepLinkingMessage::class.java)?.let {
        removeStickyEvent(it)
    }
}
