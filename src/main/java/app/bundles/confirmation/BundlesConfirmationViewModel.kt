/*
 * Sends a bundle order request from the confirmation screen and turns its outcome into UI state.
 * activateBundle launches the request in viewModelScope and shows the loader. On success it pushes
 * a new value into liveData. On failure it sorts the exception by type, and for HTTP errors with a
 * parsed body it also sorts by the server's code and message, always ending in a showError call.
 * The two success-message helpers only pick a text key and make no request.
 */
package app.bundles.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bundle3.Bundle
import app.billing.parseErrorBody
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import billing.isHybrid
import dxl.error.ErrorResponse
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BundlesConfirmationViewModel(
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    /**
     * Created on first access; liveData exposes it read-only, so only this ViewModel can post
     * results.
     */
    private val mutableLiveData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Observers only learn that a request succeeded, because the value carries no data; each
     * success sets a fresh Any, so every success is a separate emission.
     */
    val liveData: LiveData<Any>
        get() = mutableLiveData

    /**
     * Runs once when the ViewModel is built, so clearStore happens before any activateBundle call
     * on this instance.
     */
    init {
        clearStore()
    }

    /**
     * Returns the launched Job so a caller can join or cancel it; the coroutine runs on
     * viewModelScope and is cancelled when the ViewModel is cleared.
     */
    fun activateBundle(agentId: String?, bundleParentId: String?, action: String): Job =
        viewModelScope.launch {
            try {
                showLoader()
                // A null or blank agentId takes the DXL productOrder path, the only one that uses
                // action; any other agentId goes through the CU manager. A null bundleParentId is
                // sent as an empty string on both paths, e.g. agentId "  " with bundleParentId
                // null calls productOrder("", action).
                if (agentId.isNullOrBlank()) {
                    dataManager.getDxlManager().productOrder(bundleParentId.orEmpty(), action = action)
                } else {
                    dataManager.getCuManager().activateBundle(bundleParentId.orEmpty())
                }
                // Reached only if the chosen call returned without throwing.
                mutableLiveData.value = Any()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logError(e)
                // Order matters: the no-connection case is checked first, then the HTTP status,
                // and anything else gets the generic icon.
                when {
                    e is NoInternetException -> {
                        // Title and subtitle are the first and second values of the pair returned
                        // by baseDataManager.
                        showError(
                            errorTitle = baseDataManager.getHeaders().first,
                            errorSubtitle = baseDataManager.getHeaders().second,
                            false,
                            errorIcon = R.drawable.ic_error_skate,
                            showButton = true,
                            isBannerWithDismiss = false
                        )
                    }
                    e is HttpException -> {
                        // Status 503 shows the maintenance icon; every other HTTP status has its
                        // error body parsed and routed by code in handleErrorResponse.
                        if (e.code() == 503) {
                            showError(
                                errorTitle = baseDataManager.getSettings().first,
                                errorSubtitle = baseDataManager.getSettings().second,
                                false,
                                errorIcon = R.drawable.ic_maintenance,
                                showButton = true,
                                isBannerWithDismiss = false
                            )

                        } else {
                            handleErrorResponse(e.parseErrorBody())
                        }
                    }
                    else -> {
                        showError(
                            errorTitle = baseDataManager.getCookies().first,
                            errorSubtitle = baseDataManager.getCookies().second,
                            false,
                            errorIcon = R.drawable.ic_error_generic,
                            showButton = true,
                            isBannerWithDismiss = false
                        )
                    }
                }
            }
        }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * Returns a text key, not the text. The hybrid next-bill key is chosen only when the login
     * state is hybrid and isNextBill is exactly true, so a null isNextBill falls to the default
     * key.
     */
    fun activationSuccessMessage(bundle: Bundle) = when {
        dataManager.observeLoginState().isHybrid && bundle.isNextBill == true -> {
            "Hybrid_bundles_nextBill_Success_Message"
        }
        else -> {
            "bundles_activation_success_message"
        }
    }

    /**
     * Uses the same rule as activationSuccessMessage and shares the hybrid next-bill key,
     * returning the deactivation key otherwise.
     */
    fun deactivationSuccessMessage(bundle: Bundle) = when {
        dataManager.observeLoginState().isHybrid && bundle.isNextBill == true -> {
            "Hybrid_bundles_nextBill_Success_Message"
        }
        else -> {
            "bundles_deactivation_success_message"
        }
    }

    /**
     * Routes by the server's code and then by phrases inside message. A null errorResponse has a
     * null code and message, so it reaches the else branch and shows the generic error.
     */
    private fun handleErrorResponse(errorResponse: ErrorResponse?) {

        val message = errorResponse?.message

        // Codes are compared as strings. Each branch below falls back to showGenericError when its
        // expected phrase is missing, and the phrase checks here are case-sensitive.
        when (errorResponse?.code) {

            "1004" -> {
                showRenewalError(message)
            }

            "1006" -> {
                showCospError(message)
            }

            "1007" -> {
                showDeactivationError(message)
            }

            "1008" -> {
                if (message?.contains("Already Deactivated") == true) {
                    showErrorDialog(
                        "bundles_activation_error_already_deactivated_title",
                        "bundles_activation_error_already_deactivated_subtitle"
                    )
                } else {
                    showGenericError()
                }
            }

            "1009" -> {
                // Checked in this order, so a message holding both phrases shows the max-limit
                // dialog; code "1009" with message "Already Activated" shows the already-activated
                // dialog.
                if (message?.contains("Maximum activation limit reached") == true) {
                    showErrorDialog(
                        "bundles_activation_error_max_limit_title",
                        "bundles_activation_error_max_limit_subtitle"
                    )
                } else if (message?.contains("Already Activated") == true) {
                    showErrorDialog(
                        "bundles_activation_error_already_activated_title",
                        "bundles_activation_error_already_activated_subtitle"
                    )
                } else {
                    showGenericError()
                }
            }

            "1010" -> {
                if (message?.contains("User Barred") == true) {
                    showErrorDialog(
                        "bundles_activation_error_user_barred_title",
                        "bundles_activation_error_user_barred_subtitle"
                    )
                } else {
                    showGenericError()
                }
            }

            "1012" -> {
                if (message?.contains("Back End System Error") == true) {
                    showErrorDialog(
                        "bundles_activation_error_backend_system_title",
                        "bundles_activation_error_backend_system_subtitle"
                    )
                } else {
                    showGenericError()
                }
            }

            "1013" -> {
                if (message?.contains("Activation Not Allowed") == true) {
                    showErrorDialog(
                        "bundles_activation_error_not_allowed_title",
                        "bundles_activation_error_not_allowed_subtitle"
                    )
                } else {
                    showGenericError()
                }
            }

            "1015" -> {
                if (message?.contains("Monthly Threshold reached") == true) {
                    showErrorDialog(
                        "bundles_activation_error_monthly_limit_title",
                        "bundles_activation_error_monthly_limit_subtitle"
                    )
                } else {
                    showGenericError()
                }
            }

            else -> {

                // Unlike the other branches, this is an exact match on the whole message rather
                // than a substring check, and it applies to any code not listed above.
                if (message == "NOT_ENOUGH_CRYSTALS") {
                    showError(
                        errorTitle = getTextOrDefault("bundles_activation_insufficient_crystals_error_title"),
                        errorSubtitle = getTextOrDefault("bundles_activation_insufficient_crystals_error_subtitle"),
                        false,
                        errorIcon = R.drawable.ic_error_generic,
                        showButton = true,
                        isBannerWithDismiss = false
                    )
                } else {
                    showGenericError()
                }
            }
        }
    }

    /**
     * Handles code "1004". Unlike the other handlers, its substring checks ignore case, and it
     * never falls back to showGenericError: an unmatched message still gets the
     * insufficient-credits error.
     */
    private fun showRenewalError(message: String?) {

        when {

            // Checked first. This branch and the fallback pass isBannerWithDismiss true, which
            // showError maps to insufficientCredits, so only the missing-product case drops the
            // top-up banner.
            message?.contains(
                "Service renewal succesful but bundle failed due to credits",
                ignoreCase = true
            ) == true -> {

                showError(
                    errorTitle = getTextOrDefault("bundles_activation_success_insufficient_credits_title"),
                    errorSubtitle = getTextOrDefault("bundles_activation_success_insufficient_credits_subtitle"),
                    false,
                    errorIcon = R.drawable.ic_error_warning,
                    showButton = true,
                    isBannerWithDismiss = true
                )
            }

            message?.contains("PRODUCT_DOES_NOT_EXIST", ignoreCase = true) == true -> {

                showError(
                    errorTitle = getTextOrDefault("bundles_activation_error_title"),
                    errorSubtitle = getTextOrDefault("bundles_activation_product_does_not_exist_error_subtitle"),
                    false,
                    errorIcon = R.drawable.ic_error_warning,
                    showButton = true,
                    isBannerWithDismiss = false
                )
            }

            else -> {

                showError(
                    errorTitle = getTextOrDefault("bundles_activation_insufficient_credits_error_title"),
                    errorSubtitle = getTextOrDefault("bundles_activation_insufficient_credits_error_subtitle"),
                    false,
                    errorIcon = R.drawable.ic_error_generic,
                    showButton = true,
                    isBannerWithDismiss = true
                )
            }
        }
    }

    /**
     * Handles code "1006": only a message containing "Not eligible COSP" gets its own dialog.
     */
    private fun showCospError(message: String?) {

        if (message?.contains("Not eligible COSP") == true) {

            showErrorDialog(
                "bundles_activation_error_title",
                "bundles_activation_error_cosp_sub"
            )

        } else {

            showGenericError()
        }
    }

    /**
     * Handles code "1007" the same way, keyed on the non-active bundle phrase.
     */
    private fun showDeactivationError(message: String?) {

        if (message?.contains("Cannot deactivate a non active bundle") == true) {

            showErrorDialog(
                "bundles_deactivation_error_non_active_title",
                "bundles_deactivation_error_non_active_sub"
            )

        } else {

            showGenericError()
        }
    }

    /**
     * Both arguments are text keys resolved through getTextOrDefault, shown with the generic icon
     * and no top-up banner.
     */
    private fun showErrorDialog(title: String, subtitle: String) {

        showError(
            errorTitle = getTextOrDefault(title),
            errorSubtitle = getTextOrDefault(subtitle),
            false,
            errorIcon = R.drawable.ic_error_generic,
            showButton = true,
            isBannerWithDismiss = false
        )
    }

    /** The confirmation sheets' form of showErrorUI: every error closes all sheets on dismiss; a banner offers a top-up. */
    private fun showError(errorTitle: String, errorSubtitle: String?, hideLoaderFirst: Boolean, errorIcon: Int, showButton: Boolean, isBannerWithDismiss: Boolean) =
        showErrorUI(errorTitle, errorSubtitle, hideLoaderFirst, errorIcon, dismissAll = showButton, insufficientCredits = isBannerWithDismiss)

    /**
     * Fallback for every failed phrase check except those in showRenewalError, and for the
     * unknown-code branch.
     */
    private fun showGenericError() {

        showError(
            errorTitle = getTextOrDefault("bundles_activation_error_title"),
            errorSubtitle = getTextOrDefault("bundles_activation_error_subtitle"),
            false,
            errorIcon = R.drawable.ic_error_generic,
            showButton = true,
            isBannerWithDismiss = false
        )
    }
}
