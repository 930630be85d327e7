/*
 * Wraps a possibly null Uri and gives null-tolerant access to its last path segment, its query
 * parameters and a readable summary for logging.
 */
package gr.fenvomex.vodafone.model.events.deepLinking;

import android.net.Uri;

import com.obredor.utils.StringUtils;

/**
 * DeepLinkMessage contains the Deep Link data required to process custom deep links
 */
public class DeepLinkingMessage {

    /**
     * Contains the deeplink Uri
     */
    private Uri deepLinkingUri;

    public DeepLinkingMessage(Uri deepLinkingUri) {
        this.deepLinkingUri = deepLinkingUri;
    }

    public Uri getDeepLinkingUri() {
        return deepLinkingUri;
    }

    public String getPath() {
        // A null Uri gives an empty string rather than null.
        return deepLinkingUri == null ? "" : deepLinkingUri.getLastPathSegment();
    }

    public String getQueryParameter(String param) {
        // Yields null when the Uri is missing or the parameter name is empty or null, so callers
        // must handle null.
        return (deepLinkingUri != null && !StringUtils.INSTANCE.isEmptyOrNull(param))
                ? deepLinkingUri.getQueryParameter(param)
                : null;
    }

    @Override
    public String toString() {
        // Prints the last segment followed by the raw query, e.g. "offers with params : id=5".
        return deepLinkingUri == null ? "" : getPath() + " with params : " + deepLinkingUri.getQuery();
    }
}
