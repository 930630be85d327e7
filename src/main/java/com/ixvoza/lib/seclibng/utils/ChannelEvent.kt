/*
 * Wraps either an Event or a NetworkEventDescription in one sealed type. Each case carries an
 * isCustom flag, false by default, so a when expression can cover both cases without an else
 * branch.
 */
package com.ixvoza.lib.seclibng.utils

import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.NetworkEventDescription

internal sealed class ChannelEvent {
    data class BaseEvent(val event: Event, val isCustom: Boolean = false) : ChannelEvent()
    data class NetworkEvent(val eventDescription: NetworkEventDescription, val isCustom: Boolean = false) : ChannelEvent()
}
