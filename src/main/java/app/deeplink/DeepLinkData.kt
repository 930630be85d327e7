/*
 * Wraps an optional deep-link URI and extras bundle, giving null-tolerant access to its last path
 * segment and query parameters.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle

class DeepLinkData(val uri: Uri?, val dataBundle: Bundle? = null) {
    fun getLastPathSegment() = if (uri == null) "" else uri.lastPathSegment
    /**
     * Returns null for a missing URI or a null, empty or whitespace-only key.
     */
    fun getQueryParam(key: String?) = if (uri == null || key.isNullOrBlank()) null else uri.getQueryParameter(key)
    override fun toString() = if (uri == null) "" else "${getLastPathSegment()} with params : ${uri.query}"
}
