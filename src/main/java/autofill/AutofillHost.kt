/*
 * Ties a view to an autofill tree, looks up the system AutofillManager when constructed and marks
 * the view as important for autofill.
 */
package autofill

import android.view.View
import android.view.autofill.AutofillManager

class AutofillHost(val view: View, val autofillTree: AutofillTree) : AutofillDelegate {
    val autofillManager: AutofillManager

    init {
        // Construction fails with IllegalStateException when the autofill service cannot be
        // obtained from the view's context.
        autofillManager =
            view.context.getSystemService(AutofillManager::class.java)
                ?: throw IllegalStateException("Autofill service could not be located.")
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
