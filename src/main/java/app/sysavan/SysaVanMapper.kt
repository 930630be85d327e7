/*
 * Turns a SysaVanState outcome into the SysaVanPassData that a result dialog shows. Every text is
 * looked up by key through the TextProvider, and a null lookup becomes an empty string. Each state
 * also picks a DialogStyle and a DialogAction, and all three FAIL states use RETRY. Only
 * DeactivationSuccess carries a discuss URL and SHOW_FORM. The two error states carry a
 * TopUpErrorSource, and extractError turns it into the description.
 */
package app.sysavan

import app.dialog.DialogAction
import app.dialog.DialogStyle
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import liquid.result.SysaVanPassData

/**
 * textConstantManager supplies every string. profileStorageManagerCU is read only for the discuss
 * URL of a successful deactivation.
 */
class SysaVanMapper(private val textConstantManager: TextProvider,private val profileStorageManagerCU: ProfileStorageManager) {

    /**
     * BankError and EmailError always replace the caller's default with their own subtitle.
     * NoError returns the default unchanged. For example, ActivationError(BankError) shows the
     * bank subtitle, while ActivationError() falls back to the generic activation-failed
     * description.
     */
    private fun extractError(type: TopUpErrorSource, default: String): String {
        return when(type) {
            TopUpErrorSource.BankError -> textConstantManager.localize("top_up_recurring_bank_error_subtitle") ?: ""
            TopUpErrorSource.EmailError -> textConstantManager.localize("top_up_recurring_email_error_subtitle") ?: ""
            TopUpErrorSource.NoError -> default
        }
    }

    /**
     * The when is exhaustive over the sealed state class, so adding a state fails to compile until
     * it is mapped here. Fields a branch does not pass are left to the SysaVanPassData defaults.
     * Several success and pending branches reuse the activation success button key.
     */
    fun toResultModel(state: SysaVanState): SysaVanPassData {
        return when(state) {

            is SysaVanState.DeactivationSuccess ->
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_deactivation_success_message") ?: "",
                    description = textConstantManager.localize("liquid_result_screen_pending_deactivation_sub") ?: "",
                    buttonText = textConstantManager.localize("liquid_result_screen_activation_success_btn_text") ?: "",
                    state = DialogStyle.SUCCESS,
                    discussUrl = profileStorageManagerCU.getDiscussUrl(),
                    actionType = DialogAction.SHOW_FORM
                )

            is SysaVanState.DeactivationError ->
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_deactivation_error_message") ?: "",
                    buttonText = textConstantManager.localize("Try_again_Btn_Label") ?: "",
                    state = DialogStyle.FAIL,
                    actionType = DialogAction.RETRY
                )

            is SysaVanState.ActivationSuccess ->
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_activation_success_message") ?: "",
                    description = textConstantManager.localize("liquid_result_screen_activation_success_description") ?: "",
                    subDescription = textConstantManager.localize("liquid_result_screen_activation_success_sub_description") ?: "",
                    buttonText = textConstantManager.localize("liquid_result_screen_activation_success_btn_text") ?: "",
                    state = DialogStyle.SUCCESS,
                    actionType = DialogAction.DISMISS
                )

            is SysaVanState.GenericPending ->
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_pending_generic_message") ?: "",
                    description = textConstantManager.localize("liquid_result_screen_pending_generic_description") ?: "",
                    buttonText = textConstantManager.localize("liquid_result_screen_activation_success_btn_text") ?: "",
                    state = DialogStyle.SEMI_SUCCESS,
                    actionType = DialogAction.DISMISS
                )

            is SysaVanState.ActivationError ->
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_activation_failed_message") ?: "",
                    description = extractError(state.type, textConstantManager.localize("liquid_result_screen_activation_failed_description") ?: ""),
                    buttonText = textConstantManager.localize("liquid_result_screen_activation_failed_btn_text") ?: "",
                    state = DialogStyle.FAIL,
                    actionType = DialogAction.RETRY
                )

            is SysaVanState.PendingResult ->
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_pending_message") ?: "",
                    description = textConstantManager.localize("liquid_result_screen_pending_description") ?: "",
                    buttonText = textConstantManager.localize("liquid_result_screen_activation_success_btn_text") ?: "",
                    state = DialogStyle.SEMI_SUCCESS,
                    actionType = DialogAction.DISMISS
                )

            is SysaVanState.ModificationSuccess ->
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_modification_success_message") ?: "",
                    description = textConstantManager.localize("liquid_result_screen_pending_modification_sub") ?: "",
                    buttonText = textConstantManager.localize("liquid_result_screen_activation_success_btn_text") ?: "",
                    state = DialogStyle.SUCCESS,
                    actionType = DialogAction.DISMISS
                )

            is SysaVanState.ModificationError -> {
                // The default passed is empty, so ModificationError() with NoError has no
                // description. ActivationError instead falls back to a localized generic message.
                SysaVanPassData(
                    message = textConstantManager.localize("liquid_result_screen_modification_error_message") ?: "",
                    description = extractError(state.type,""),
                    buttonText = textConstantManager.localize("Try_again_Btn_Label") ?: "",
                    state = DialogStyle.FAIL,
                    actionType = DialogAction.RETRY
                )
            }
        }
    }

    /**
     * Object states carry no data. Only the two error states hold a TopUpErrorSource, and it
     * defaults to NoError.
     */
    sealed class SysaVanState {
        data class ActivationError(val type: TopUpErrorSource = TopUpErrorSource.NoError): SysaVanState() {
            /**
             * Replaces the generated data-class text, so ActivationError prints as "Error(type=…)"
             * without its own class name.
             */
            override fun toString(): String = "Error(type=$type)"
        }

        object ActivationSuccess : SysaVanState()

        object PendingResult:SysaVanState()

        object ModificationSuccess : SysaVanState()

        object DeactivationSuccess : SysaVanState()

        object DeactivationError : SysaVanState()

        /**
         * Keeps the generated toString, which prints as "ModificationError(type=…)".
         */
        data class ModificationError(val type: TopUpErrorSource = TopUpErrorSource.NoError): SysaVanState()

        object GenericPending: SysaVanState()
    }
}
