package language

import app.settings.ProfileStorageManager

/** LanguageUseCase over the language code that the profile keeps. */
class BillValidationState(
    private val profileStorageManager: ProfileStorageManager,
    private val languageDelegateWrapper: LanguageDelegateWrapper
) : LanguageUseCase {
    override fun locale(): String = profileStorageManager.getLanguage().orEmpty()

    override fun applyLanguage() = languageDelegateWrapper.apply(locale())
}
