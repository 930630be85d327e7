package extensions

import android.content.SharedPreferences

/** Runs [block] on one editor of these preferences and applies its changes. */
fun SharedPreferences.editWith(block: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    block(editor)
    editor.apply()
}
