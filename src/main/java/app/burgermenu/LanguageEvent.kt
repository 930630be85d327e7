/*
 * Events from the language row: choose English, choose Greek, or expand at a position.
 */
package app.burgermenu

sealed class LanguageEvent {
    object English : LanguageEvent()
    object Greek : LanguageEvent()
    data class Expand(val adapterPosition: Int) : LanguageEvent()
}
