/*
 * Supplies subclasses with shared helpers: spotting image or static-asset downloads, logging and
 * event sending through the ComponentsProvider instance, turning maps and arrays into JSON
 * objects, and reading status flags. The provider is fetched once, when the instance is created,
 * and every call through it is skipped, giving null or false, if it is null.
 */
package com.ixvoza.lib.seclibng.aspects

import com.ixvoza.lib.seclibng.aspects.network.APILogNG
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.utils.ChannelEvent
import org.json.JSONArray
import org.json.JSONObject

abstract class BaseAspect {

    // == Util == //

    protected fun isDownloadingAnImage(contentType: String?, url: String): Boolean {
        // The check is true if the content type contains "image" or the URL ends with a listed
        // extension, so "x/app.js" counts even with a null content type; the match is
        // case-sensitive.
        return(contentType!=null && contentType.isNotEmpty() && contentType.contains("image")) ||
                url.endsWith(".jpg") ||
                url.endsWith(".png") ||
                url.endsWith(".js") ||
                url.endsWith(".css") ||
                url.endsWith(".jpeg") ||
                url.endsWith(".gif")
    }

    // == Logging == //

    private val provider = ComponentsProvider.getInstance()

    protected fun logException(tag: String, message: String) {
        provider?.logException(tag, message)
    }

    protected fun logVerbose(tag: String, message: String) {
        provider?.logVerbose(tag, message)
    }

    // == Event == //

    protected fun sendEvent(event: Event) = provider?.sendEvent(ChannelEvent.BaseEvent(event))
    /**
     * Both senders return null when the provider is absent.
     */
    protected fun sendNetworkEvent(event: NetworkEventDescription) = provider?.sendEvent(ChannelEvent.NetworkEvent(event))

    // == Records == //

    /** The API calls this aspect recorded since it started, kept in memory. */
    protected val apiInMemoryList: ArrayList<APILogNG?>? = ArrayList()

    /** The map as a JSON object; [masked] hides its values. */
    protected fun getMapToJSON(map: Map<String, String>, masked: Boolean): JSONObject =
        JSONObject().apply { map.forEach { (k, v) -> put(k, if (masked) "***" else v) } }

    /** The entries of the array's objects in one JSON object. */
    protected fun getJSONArrayToJSONObject(array: JSONArray): JSONObject = JSONObject().apply {
        // Elements that are not objects are skipped, and later keys overwrite earlier ones, so
        // [{"a":1},{"a":2}] gives {"a":2}.
        for (i in 0 until array.length()) array.optJSONObject(i)?.let { o -> o.keys().forEach { put(it, o.get(it)) } }
    }

    // == Status == //

    protected val networkStatus: Boolean
        get() = provider?.networkMonitoredStatus ?: false

    /**
     * Both getters read the provider on every access.
     */
    protected val zenritoStatus: Boolean
        get() = provider?.zenriToStatus ?: false
}
