/*
 * Adds String helpers: one puts the text on the system clipboard, doing nothing if no
 * ClipboardManager is available, and one checks a file name's ending against the ImageFormat
 * names.
 */
package app.util3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import java.util.Locale

fun String.copyToClipboard(context: Context){
    val clipboardManager =
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clipData = ClipData.newPlainText("Copied Data", this)

    clipboardManager?.setPrimaryClip(clipData)
}

fun String.isAnImageExtension(): Boolean {
    val lowerCaseFilename = lowercase(Locale.getDefault())

    return ImageFormat.values().any { lowerCaseFilename.endsWith(it.name.lowercase(Locale.getDefault())) }
}
