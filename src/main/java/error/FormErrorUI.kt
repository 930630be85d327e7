/*
 * A title for a form error plus a visibility flag, which is true by default.
 */
package error

data class FormErrorUI(
    val title: String,
    val show: Boolean = true
)
