/*
 * Forwards calls to the platform AutofillValue type checks and text getter, and to the
 * ViewStructure setters and getter for autofill id, type and hints. Callers reach these platform
 * members through this one object, and no method adds logic of its own.
 */
package autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillValues {

    fun isList(value: AutofillValue): Boolean {
        return value.isList
    }

    fun isDate(value: AutofillValue): Boolean {
        return value.isDate
    }

    fun isText(value: AutofillValue): Boolean {
        return value.isText
    }

    fun isToggle(value: AutofillValue): Boolean {
        return value.isToggle
    }

    /**
     * textValue is only valid for text values, so callers should check isText first or the
     * platform throws.
     */
    fun getTextValue(value: AutofillValue): CharSequence {
        return value.textValue
    }

    /**
     * Gives the structure a virtual child id under the parent view's AutofillId.
     */
    fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
        structure.setAutofillId(parent, virtualId)
    }

    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    /**
     * Returns null when no autofill id has been set on the structure.
     */
    fun getAutofillId(structure: ViewStructure): AutofillId? {
        return structure.autofillId
    }
}
