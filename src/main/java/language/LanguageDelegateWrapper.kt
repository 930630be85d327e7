package language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import javax.inject.Inject

/** Applies a language code to the app's resources through AppCompat. */
open class LanguageDelegateWrapper @Inject constructor() {
    fun apply(languageCode: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    }
}
