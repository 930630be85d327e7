/*
 * Wraps a URL annotation's url in an Android URLSpan.
 */
package text.style

import android.text.style.URLSpan
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation

@OptIn(ExperimentalTextApi::class)
internal fun UrlAnnotation.toUrlSpan() = URLSpan(url)
