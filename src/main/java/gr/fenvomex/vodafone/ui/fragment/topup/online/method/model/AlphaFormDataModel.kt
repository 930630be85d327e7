/*
 * Immutable pair of form-data text and whether saving was checked.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method.model

data class AlphaFormDataModel(

    val alphaFormData: String,

    val saveChecked: Boolean
)
