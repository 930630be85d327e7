/*
 * Holds one autofill field's items, its optional style and an optional callback run with the
 * filled value.
 */
package autofill

import style.FieldStyle

data class AutofillField(
    val items: List<AutofillItem>,
    val style: FieldStyle?,
    val onChange: ((value: String) -> Unit)?
) {
    companion object
}
