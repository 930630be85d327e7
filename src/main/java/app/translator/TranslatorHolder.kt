/*
 * Holds the error-binding translators passed in at construction, unchanged.
 */
package app.translator

import ui.binding.GenericErrorBinding

public class TranslatorHolder(
    translators: List<GenericErrorBinding>
) {
    public val translators: List<GenericErrorBinding> = translators
}
