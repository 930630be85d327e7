/*
 * Backs the payment-method step of the online top-up flow. Each public action launches a coroutine
 * in viewModelScope, calls dataManager.dxl and writes the result to a private MutableLiveData,
 * which the screen reads only through a matching LiveData getter. Failures from the digest, token
 * and checkout calls all go through handleDxlError, which picks an error screen by exception type.
 * The Shake eligibility check catches its own failures and turns them into a "not eligible" result
 * instead.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import shake.EligibleShakeBundlesResponse
import com.obredor.storage.cu.TextConstantsManagerCU

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.model.AlphaFormDataModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * The injected coroutineContext is used only by checkShakeEligibility, to run the eligibility
 * request. All other calls run in viewModelScope's own context.
 */
class TopUpPaymentMethodViewModel @Inject constructor(
    val dataManager: DataManager,
    private val textConstantsManager: TextConstantsManagerCU,
    private val coroutineContext: CoroutineContext,
) : BaseViewModel() {

    init {
        logInit()
    }

    /**
     * Each backing field is lazy, so the MutableLiveData is created on first access, whether that
     * is a read through the public getter or a write from a launched coroutine.
     */
    private val mutableAlphaFormDataModel: MutableLiveData<AlphaFormDataModel> by lazy {
        MutableLiveData<AlphaFormDataModel>()
    }

    val alphaFormDataModel: LiveData<AlphaFormDataModel>
        get() = mutableAlphaFormDataModel

    /**
     * The first element is the token returned by dxl. The second echoes the paypalOneClick
     * argument, so the observer knows which flow asked for the token.
     */
    private val mutableBrainTreeToken: MutableLiveData<Pair<String, Boolean>> by lazy {
        MutableLiveData<Pair<String, Boolean>>()
    }

    val brainTreeToken: LiveData<Pair<String, Boolean>>
        get() = mutableBrainTreeToken

    private val mutableBrainTreeCheckoutResponse: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val brainTreeCheckoutResponse: LiveData<Boolean>
        get() = mutableBrainTreeCheckoutResponse

    /**
     * This field is internal rather than private, so other code in the same module can write to it
     * directly, not just through checkShakeEligibility.
     */
    internal val mutableShakeEligibilityResponse:
        MutableLiveData<Pair<Boolean, EligibleShakeBundlesResponse?>> by lazy {
        MutableLiveData<Pair<Boolean, EligibleShakeBundlesResponse?>>()
    }

    val shakeEligibilityResponse: LiveData<Pair<Boolean, EligibleShakeBundlesResponse?>>
        get() = mutableShakeEligibilityResponse

    fun generateDigest(
        amount: Int,
        saveChecked: Boolean,
        cardTokenId: String? = null,
        friendMsisdn: String? = null,
        email: String?,
    ) = viewModelScope.launch {
        try {
            showLoader()
            // All five arguments go to dxl unchanged. cardTokenId and friendMsisdn default to
            // null, so a caller with neither a saved card nor a friend number can leave them out.
            val digest = dataManager.dxl.generateDigest(amount, saveChecked, cardTokenId, friendMsisdn, email)
            log("------> " + digest)
            // The digest is paired with saveChecked, so the form model also carries whether the
            // user chose to save the card.
            mutableAlphaFormDataModel.value = AlphaFormDataModel(digest, saveChecked)
            hideLoader()
        } catch (ex: Exception) {
            // Any exception from the dxl call ends up here, and no form model is published.
            handleDxlError(ex)
        }
    }

    fun generateBrainTreeToken(paypalOneClick: Boolean) = viewModelScope.launch {
        try {
            showLoader()
            // On success the observer receives, for example, Pair(token, true) when a one-click
            // PayPal flow made the request.
            mutableBrainTreeToken.value = Pair(dataManager.dxl.generateBrainTreeToken(), paypalOneClick)
        } catch (ex: Exception) {
            handleDxlError(ex)
        }
    }

    fun brainTreeCheckout(
        nonce: String,
        amount: Int,
        vaulted: Boolean,
        showLoader: Boolean = false,
        friendMsisdn: String?,
        email: String?,
    ) = viewModelScope.launch {
        try {
            // The loader appears only when the caller asks for it, since the parameter defaults to
            // false.
            if (showLoader) showLoader()
            mutableBrainTreeCheckoutResponse.value = dataManager.dxl.brainTreeCheckout(
                nonce,
                amount,
                vaulted,
                friendMsisdn,
                email
            )
        } catch (ex: Exception) {
            handleDxlError(ex)
        }
    }

    /**
     * Checks whether the user is eligible for Shake bundles.
     * @param isPayForFriendFlow If true, eligibility is reported as false without a request
     */
    fun checkShakeEligibility(isPayForFriendFlow: Boolean = false) = viewModelScope.launch {
        if (isPayForFriendFlow) {
            // Pay-for-friend flow is never eligible
            mutableShakeEligibilityResponse.value = Pair(false, null)
            hideLoader()
            return@launch
        }

        // The try is an expression, so response holds either the dxl result or null after a caught
        // failure.
        val response = try {
            // The this@ qualifier is needed because, inside launch, a bare coroutineContext would
            // refer to the coroutine's own context, not the injected field.
            withContext(this@TopUpPaymentMethodViewModel.coroutineContext) {
                dataManager.dxl.getEligibleShakeBundles()
            }
        } catch (ex: Exception) {
            // The payment already went through, so a failed check counts as not eligible.
            logE(ex)
            null
        }
        // The flag is true only when a response arrived. Both a failed request and the
        // pay-for-friend path publish Pair(false, null).
        if (response != null) {
            mutableShakeEligibilityResponse.value = Pair(true, response)
        } else {
            mutableShakeEligibilityResponse.value = Pair(false, null)
        }
        // The loader is hidden on both paths of this method, whether or not a response arrived.
        hideLoader()
    }

    private fun handleDxlError(ex: Exception) {
        logE(ex)
        when (ex) {
            is NoInternetException -> {
                baseDataManager.noInternetError.let {
                    showErrorUI(
                        title = it.first,
                        subtitle = it.second,
                        drawableId = R.drawable.ic_error_skate,
                    )
                }
            }
            is HttpException -> {
                // Only status 503 gets the maintenance screen. Every other HTTP code falls through
                // to the generic payment error.
                if (ex.code() == 503) {
                    baseDataManager.unavailabilityError.let {
                        showErrorUI(
                            title = it.first,
                            subtitle = it.second,
                            drawableId = R.drawable.ic_maintenance,
                        )
                    }
                } else {
                    // getText takes a key and fallback text. A null title becomes an empty string,
                    // while a null subtitle is passed on as it is.
                    showErrorUI(
                        title = textConstantsManager.getText(
                            "top_up_online_payment_error_title",
                            "Η online ανανέωση του χρόνου ομιλίας σου δεν ολοκληρώθηκε."
                        ) ?: "",
                        subtitle = textConstantsManager.getText(
                            "top_up_online_payment_error_subtitle",
                            "Δεν υπήρξε καμία χρέωση του λογαριασμού σου."
                        ),
                        drawableId = R.drawable.ic_error_generic
                    )
                }
            }
            else -> {
                // Any exception that is neither a NoInternetException nor an HttpException gets
                // the same generic payment error as a non-503 HTTP failure.
                showErrorUI(
                    title = textConstantsManager.getText(
                        "top_up_online_payment_error_title",
                        "Η online ανανέωση του χρόνου ομιλίας σου δεν ολοκληρώθηκε."
                    ) ?: "",
                    subtitle = textConstantsManager.getText(
                        "top_up_online_payment_error_subtitle",
                        "Δεν υπήρξε καμία χρέωση του λογαριασμού σου."
                    ),
                    drawableId = R.drawable.ic_error_generic
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This logs that the view model was cleared, after the base class has done its own
        // cleanup.
        logClear()
    }
}
