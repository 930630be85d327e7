package app.settings

import android.content.Context

/** The server's text table, kept in the shared preferences file that StorageManagerCU's saveText writes. */
class PreferenceTextProvider(context: Context) : TextProvider {
    private val prefs = context.getSharedPreferences("mycu_pref_file", Context.MODE_PRIVATE)

    override fun putText(key: String, value: String) = prefs.edit().putString(key, value).apply()

    override fun getText(key: String, initValue: String?): String? = prefs.getString(key, initValue ?: key)
}
