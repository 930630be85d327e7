/*
 * Holds form data text together with whether saving was checked.
 */
package app.payment.model

data class AlphaFormDataModel(
    val alphaFormData: String,
    val saveChecked: Boolean
)
