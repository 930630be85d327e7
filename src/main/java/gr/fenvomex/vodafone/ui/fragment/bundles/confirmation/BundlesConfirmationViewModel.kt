/*
 * Activates or orders bundles and turns every failure into a titled error screen. activateBundle
 * picks one of two backends from the crystals argument, reports success through activationSucceed
 * and sorts exceptions into no-internet, 503 maintenance, decoded HTTP error bodies and a generic
 * case. transformToJalsafenError maps an error code plus a message substring to text-constant
 * tags, and any unmatched pair falls back to the generic bundle error. activateBundleOld instead
 * publishes the parsed backend result through activateBundleResponse and leaves errors to the base
 * handleError. Every call runs in viewModelScope, so work still running is cancelled when the
 * ViewModel is cleared.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.network.extensions.errorResponse
import com.obredor.network.messages.cu.parser.bundles.activation.BundleActivationParser
import dxl.error.ErrorResponse

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

class BundlesConfirmationViewModel @Inject constructor(
    private val dataManager: DataManager
) : BaseViewModel() {

    /**
     * Success signal for activateBundle; the emitted Any() carries no data, so observers react
     * only to the emission itself.
     */
    private val activationSucceedData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val activationSucceed: LiveData<Any>
        get() = activationSucceedData

    /**
     * Holds the parsed result of activateBundleOld; it is created on first access, and the public
     * activateBundleResponse exposes it read-only.
     */
    private val activateBundleParser: MutableLiveData<BundleActivationParser> by lazy { MutableLiveData<BundleActivationParser>() }
    val activateBundleResponse: LiveData<BundleActivationParser>
        get() = activateBundleParser

    init {
        logInit()
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }

    /**
     * Only the blankness of crystals picks the backend: action reaches only the DXL call, and the
     * CU call takes just the bundle code. The returned Job lets the caller cancel or wait on the
     * request.
     */
    fun activateBundle(crystals: String?, bundleCode: String?, action: String): Job {
        return viewModelScope.launch {
            try {
                showLoader()
                // Without crystals the bundle is ordered through DXL, otherwise through CU
                if (crystals.isNullOrBlank()) {
                    // A null bundleCode is sent as an empty string rather than rejected here,
                    // which matches the orEmpty handling on the CU path.
                    dataManager.dxl.productOrder(bundleCode ?: "", action)
                } else {
                    dataManager.cu.activateBundleBigBang(bundleCode.orEmpty())
                }
                // Reached only when the backend call returned without throwing; viewModelScope
                // runs on the main dispatcher, so setting value directly is allowed.
                activationSucceedData.value = Any()
            } catch (e: CancellationException) {
                // CancellationException is also an Exception, so it must be caught and rethrown
                // before the generic catch, or a cancelled request would show an error screen.
                throw e
            } catch (e: Exception) {
                logE(e)
                when (e) {
                    is NoInternetException -> {
                        baseDataManager.noInternetError.let {
                            showErrorUI(it.first, it.second, hideLoader = false, drawableId = R.drawable.ic_error_skate, dismissAll = true, insufficientCredits = false)
                        }
                    }
                    is HttpException -> {
                        // A 503 shows the maintenance screen; any other status, such as 400, has
                        // its body decoded and mapped to a specific message.
                        if (e.code() == 503) {
                            baseDataManager.unavailabilityError.let {
                                showErrorUI(it.first, it.second, hideLoader = false, drawableId = R.drawable.ic_maintenance, dismissAll = true, insufficientCredits = false)
                            }
                        } else {
                            // errorResponse may be null, for example when the body cannot be
                            // parsed; the when below then takes its else branch and shows the
                            // generic error.
                            transformToJalsafenError(e.errorResponse)
                        }
                    }
                    else -> {
                        baseDataManager.genericError.let {
                            showErrorUI(it.first, it.second, hideLoader = false, drawableId = R.drawable.ic_error_generic, dismissAll = true, insufficientCredits = false)
                        }
                    }
                }
            }
        }
    }

    private fun transformToJalsafenError(errorResponse: ErrorResponse?) {
        // The code selects a branch and a case-sensitive substring of the message confirms it, so
        // a known code with unexpected wording still gets the generic error. For example, code
        // "1009" with a message containing "Already Activated" shows the already-activated texts.
        when (errorResponse?.code) {
            "1010" -> {
                // Inside a matched branch errorResponse is known to be non-null, because its code
                // equalled a non-null string, so no safe call is needed on errorResponse itself.
                if (errorResponse.message?.contains("User Barred") == true) {
                    showError("bundles_activation_error_user_barred_title", "bundles_activation_error_user_barred_subtitle")
                } else {
                    showGenericErrorUI()
                }
            }
            "1008" -> {
                if (errorResponse.message?.contains("Already Deactivated") == true) {
                    showError("bundles_activation_error_already_deactivated_title", "bundles_activation_error_already_deactivated_subtitle")
                } else {
                    showGenericErrorUI()
                }
            }
            "1013" -> {
                if (errorResponse.message?.contains("Activation Not Allowed") == true) {
                    showError("bundles_activation_error_not_allowed_title", "bundles_activation_error_not_allowed_subtitle")
                } else {
                    showGenericErrorUI()
                }
            }
            "1012" -> {
                if (errorResponse.message?.contains("Back End System Error") == true) {
                    showError("bundles_activation_error_backend_system_title", "bundles_activation_error_backend_system_subtitle")
                } else {
                    showGenericErrorUI()
                }
            }
            "1015" -> {
                if (errorResponse.message?.contains("Monthly Threshold reached") == true) {
                    showError("bundles_activation_error_monthly_limit_title", "bundles_activation_error_monthly_limit_subtitle")
                } else {
                    showGenericErrorUI()
                }
            }
            "1009" -> {
                if (errorResponse.message?.contains("Maximum activation limit reached") == true) {
                    showError("bundles_activation_error_max_limit_title", "bundles_activation_error_max_limit_subtitle")
                } else if (errorResponse.message?.contains("Already Activated") == true) {
                    showError("bundles_activation_error_already_activated_title", "bundles_activation_error_already_activated_subtitle")
                } else {
                    showGenericErrorUI()
                }
            }
            "1004" -> {
                // Both 1004 outcomes set insufficientCredits to true; the message decides between
                // a warning that the service renewed but the bundle failed, and a plain
                // insufficient-credits error.
                if (errorResponse.message?.contains("Service renewal succesful but bundle failed due to credits") == true) {
                    showErrorUI(
                        getTextConstantOrGeneric("bundles_activation_success_insufficient_credits_title"),
                        getTextConstantOrGeneric("bundles_activation_success_insufficient_credits_subtitle"),
                        hideLoader = false,
                        drawableId = R.drawable.ic_error_warning,
                        dismissAll = true,
                        insufficientCredits = true
                    )
                } else {
                    showErrorUI(
                        getTextConstantOrGeneric("bundles_activation_insufficient_credits_error_title"),
                        getTextConstantOrGeneric("bundles_activation_insufficient_credits_error_subtitle"),
                        hideLoader = false,
                        drawableId = R.drawable.ic_error_generic,
                        dismissAll = true,
                        insufficientCredits = true
                    )
                }
            }
            else -> {
                // Unlike the substring checks above, this needs the whole message to equal the
                // constant and works whatever the code is.
                if (errorResponse?.message == "NOT_ENOUGH_CRYSTALS") {
                    showErrorUI(
                        getTextConstantOrGeneric("bundles_activation_insufficient_crystals_error_title"),
                        getTextConstantOrGeneric("bundles_activation_insufficient_crystals_error_subtitle"),
                        hideLoader = false,
                        drawableId = R.drawable.ic_error_generic,
                        dismissAll = true,
                        insufficientCredits = false
                    )
                } else {
                    showGenericErrorUI()
                }
            }
        }
    }

    /**
     * Shared path for the code-specific errors: both tags are resolved through
     * getTextConstantOrGeneric and shown with the generic icon, with insufficientCredits left
     * false.
     */
    private fun showError(titleTag: String, subTag: String) {
        showErrorUI(
            getTextConstantOrGeneric(titleTag),
            getTextConstantOrGeneric(subTag),
            hideLoader = false,
            drawableId = R.drawable.ic_error_generic,
            dismissAll = true,
            insufficientCredits = false
        )
    }

    /**
     * Fallback for any unmatched code or message, and for a null error body, using the fixed
     * bundles_activation_error tags.
     */
    private fun showGenericErrorUI() {
        showErrorUI(
            getTextConstantOrGeneric("bundles_activation_error_title"),
            getTextConstantOrGeneric("bundles_activation_error_subtitle"),
            hideLoader = false,
            drawableId = R.drawable.ic_error_generic,
            dismissAll = true,
            insufficientCredits = false
        )
    }

    /**
     * Null arguments are sent as empty strings. Failures go through the base handleError instead
     * of the code mapping in transformToJalsafenError.
     */
    fun activateBundleOld(bundleCode: String?, deactivationCode: String?, isDeactivation: String?): Job {
        return viewModelScope.launch {
            try {
                showLoader()
                // The parser is published only after the call returns, so observers never receive
                // a partial result.
                activateBundleParser.value = dataManager.cu.activateBundle(bundleCode.orEmpty(), deactivationCode.orEmpty(), isDeactivation.orEmpty())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
