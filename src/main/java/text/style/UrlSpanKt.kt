package text.style

import android.text.style.URLSpan
import app.text.UrlAnnotation

/**
 * Wraps the annotation URL in a platform URLSpan, which opens it when clicked.
 */
internal fun UrlAnnotation.toUrlSpan() = URLSpan(url)
