/*
 * Form error message plus a visibility flag that defaults to shown.
 */
package gr.fenvomex.vodafone.errors

data class FormErrorUI(
    val title: String,
    val show: Boolean = true
)
