/*
 * Converts TTS annotations into Android TtsSpan objects; a verbatim annotation becomes a verbatim
 * span carrying its text.
 */
package text.style

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

internal fun TtsAnnotation.toTtsSpan(): TtsSpan = when (this) {
    is VerbatimTtsAnnotation -> toVerbatimTtsSpan()
}

internal fun VerbatimTtsAnnotation.toVerbatimTtsSpan(): TtsSpan {
    val builder = TtsSpan.VerbatimBuilder(verbatim)
    return builder.build()
}
