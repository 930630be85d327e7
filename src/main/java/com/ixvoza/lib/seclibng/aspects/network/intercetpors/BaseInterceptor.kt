/*
 * Base for the HTTP interceptors: a subclass supplies TAG and uses isDownloadingAnImage to decide
 * whether to skip a request. It passes each recorded NetworkEventDescription to logNetworkEvent,
 * which logs it as JSON and sends it as a channel event.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.aspects.network.intercetpors

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.utils.ChannelEvent
import com.ixvoza.lib.seclibng.utils.moshi

abstract class BaseInterceptor{
    abstract val TAG: String

    /**
     * Matching is case-sensitive and uses the raw URL string, with one trailing slash cut. For
     * example, "a.png/" matches, but "a.png?x=1" does not.
     */
    protected fun isDownloadingAnImage(contentType: String?, url: String): Boolean {
        var urlAux = url
        if (url.endsWith("/")) {
            urlAux = url.substring(0, url.length - 1)
        }
        return (!contentType.isNullOrEmpty() && contentType.contains("image")
                ||
                urlAux.endsWith(".jpg")
                || urlAux.endsWith(".png")
                || urlAux.endsWith(".js")
                || urlAux.endsWith(".css")
                || urlAux.endsWith(".jpeg")
                || urlAux.endsWith(".gif"))
    }

    internal fun logNetworkEvent(eventDescription: NetworkEventDescription) {
        ComponentsProvider.getInstance()?.logVerbose(
            TAG, moshi().adapter<NetworkEventDescription>().toJson(
                eventDescription
            )
        )
        ComponentsProvider.getInstance()
            ?.sendEvent(ChannelEvent.NetworkEvent(eventDescription))
    }
}
