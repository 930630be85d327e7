/*
 * Maps field ids to autofill fields and hands a filled value to the matching field's change
 * callback.
 */
package autofill

class AutofillTree {
    val fields = mutableMapOf<Int, AutofillField>()

    /**
     * Does nothing and returns null when the id is unknown or the field has no callback.
     */
    fun fillField(id: Int, value: String) =
        fields[id]?.onChange?.invoke(value)

}
