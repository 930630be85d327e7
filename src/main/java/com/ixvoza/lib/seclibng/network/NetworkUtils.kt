/*
 * Fills a NetworkEventDescription from the bean and sends it through ComponentsProvider; when
 * getInstance returns null, the event goes nowhere.
 */
package com.ixvoza.lib.seclibng.network

import com.ixvoza.lib.seclibng.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.utils.ChannelEvent

/** Hands a request the older interceptors recorded to the library as a network event. */
object NetworkUtils {

    @JvmStatic
    fun createNetworkEvent(bean: NetworkTransactionBean) {
        // An absent request date becomes now, and an absent trace id, method or URL becomes "NA".
        val description = NetworkEventDescription(
            requestDate = (bean.requestDate ?: java.util.Date()).toString(),
            traceId = bean.traceId ?: "NA",
            httpType = bean.method ?: "NA",
            url = bean.url ?: "NA"
        )
        // An absent response code and duration become 0, and the other fields are copied as they
        // are, nulls included.
        description.responseCode = bean.responseCode ?: 0
        description.protocol = bean.protocol
        description.responseContentType = bean.responseContentType
        description.responseMessage = bean.responseMessage
        description.error = bean.error
        description.tookMs = bean.tookMs ?: 0
        ComponentsProvider.getInstance()?.sendEvent(ChannelEvent.NetworkEvent(description))
    }
}
