package app.monitor

import net.evnelia.PhysicalChannelSnapshot

/**
 * Physical channel change listener.
 *
 */
fun interface PhysicalChannelListener {
    /**
     * Physical channel has changed.
     *
     * @param channels Active channels
     */
    fun onPhysicalChannelsChanged(channels: List<PhysicalChannelSnapshot>, subId: Int)
}
