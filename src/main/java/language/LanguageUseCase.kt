package language

/** The app's language: the stored code, and applying it to the running app. */
interface LanguageUseCase {
    fun locale(): String
    fun applyLanguage()
    operator fun invoke() = applyLanguage()
}
