/*
 * Drives a top-up payment screen. Each public action launches a coroutine in viewModelScope, calls
 * a payment use case or the data manager, and publishes the result to one of four LiveData streams
 * that the screen observes. The card path calls generateDigest, which builds a
 * GenerateDigestDataRequest and emits an AlphaFormDataModel. The other path first fetches a client
 * token through generateBrainTreeToken, then submits a nonce through brainTreeCheckout.
 * checkShakeEligibility reports whether card info came back, and the exceptions caught in the
 * payment methods all go through handleError, which picks an error screen by exception type.
 */
package app.topup.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gr.fenvomex.vodafone.R
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.feature.injection.TopUpBonusHelper
import app.payment.GenerateDigestDataRequest
import app.payment.model.AlphaFormDataModel
import app.settings.TextProvider
import app.topup.usecase.CreditCardPaymentUseCase
import app.topup.usecase.CreditCardUseCaseImpl
import app.ui.base.BaseErrorViewModel
import app.util.HybridHideAndSeek
import checkout.BrainTreeCheckoutModel as CheckoutRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import shake.EligibleShakeBundlesResponse

/**
 * coroutineContext is used only by checkShakeEligibility, for the card-info lookup.
 * creditCardUseCase serves the digest path, and paypalUseCase serves the token and checkout path.
 */
class TopUpPaymentMethodViewModel(
    private val dataManager: DataManager,
    private val textConstantsManager: TextProvider,
    private val topUpBonusHelper: TopUpBonusHelper,
    private val coroutineContext: CoroutineContext,
    private val creditCardUseCase: CreditCardUseCaseImpl,
    private val paypalUseCase: CreditCardPaymentUseCase,
    val hybridHideAndSeek: HybridHideAndSeek,
) : BaseErrorViewModel() {

    /**
     * Each backing LiveData is created lazily on first access, through either its mutable getter
     * or its public view, so a stream that is never touched is never allocated.
     */
    private val digestLiveData by lazy { MutableLiveData<AlphaFormDataModel>() }
    /**
     * first holds the client token, or an empty string when the use case returns null. second
     * echoes the isPayForFriend flag passed by the caller.
     */
    private val brainTreeLiveData by lazy { MutableLiveData<Pair<String, Boolean>>() }
    private val checkoutLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * first is true only when card info came back non-null. second is that response, or null
     * whenever first is false.
     */
    private val shakeLiveData by lazy { MutableLiveData<Pair<Boolean, EligibleShakeBundlesResponse?>>() }

    /**
     * The private mutable getters and the public read-only views below resolve to the same lazy
     * instances, so writes through the mutable side reach observers of digest, checkout,
     * brainTreeToken and shakeEligibility.
     */
    private val mutableDigest: MutableLiveData<AlphaFormDataModel>
        get() = digestLiveData

    private val mutableBrainTreeToken: MutableLiveData<Pair<String, Boolean>>
        get() = brainTreeLiveData

    private val mutableCheckout: MutableLiveData<Boolean>
        get() = checkoutLiveData

    private val mutableShakeEligibility: MutableLiveData<Pair<Boolean, EligibleShakeBundlesResponse?>>
        get() = shakeLiveData

    val digest: LiveData<AlphaFormDataModel>
        get() = mutableDigest

    val checkout: LiveData<Boolean>
        get() = mutableCheckout

    val brainTreeToken: LiveData<Pair<String, Boolean>>
        get() = mutableBrainTreeToken

    val shakeEligibility: LiveData<Pair<Boolean, EligibleShakeBundlesResponse?>>
        get() = mutableShakeEligibility

    init {
        // Runs once at construction, before any of the launch methods can be called.
        clearStore()
    }

    /**
     * Logs the exception, then chooses the error screen. NoInternetException uses the header pair
     * from baseDataManager. HTTP 503 uses the settings pair with the maintenance icon. Any other
     * HTTP code or exception uses the text-provider title and subtitle with the generic icon.
     */
    private fun handleError(e: Exception) {
        logError(e)
        when (e) {
            is NoInternetException -> {
                val constants = baseDataManager.getHeaders()
                showErrorUI(constants.first, constants.second, true, R.drawable.ic_error_skate)
            }
            is HttpException -> {
                // For example, a 503 shows the settings-based texts, while a 500 or 404 drops to
                // the else branch below.
                if (e.code() == 503) {
                    val constants = baseDataManager.getSettings()
                    showErrorUI(constants.first, constants.second, true, R.drawable.ic_maintenance)
                } else {
                    // Each getText call takes a key and a default text. A null title is replaced
                    // by an empty string, while the subtitle is passed on as returned.
                    showErrorUI(
                        textConstantsManager.getText(
                            "top_up_online_payment_error_title",
                            "${'\u0397'} online ${'\u03b1'}${'\u03bd'}${'\u03b1'}${'\u03bd'}${'\u03ad'}${'\u03c9'}${'\u03c3'}${'\u03b7'} ${'\u03c4'}${'\u03bf'}${'\u03c5'} ${'\u03c7'}${'\u03c1'}${'\u03cc'}${'\u03bd'}${'\u03bf'}${'\u03c5'} ${'\u03bf'}${'\u03bc'}${'\u03b9'}${'\u03bb'}${'\u03af'}${'\u03b1'}${'\u03c2'} ${'\u03c3'}${'\u03bf'}${'\u03c5'} ${'\u03b4'}${'\u03b5'}${'\u03bd'} ${'\u03bf'}${'\u03bb'}${'\u03bf'}${'\u03ba'}${'\u03bb'}${'\u03b7'}${'\u03c1'}${'\u03ce'}${'\u03b8'}${'\u03b7'}${'\u03ba'}${'\u03b5'}."
                        ) ?: "",
                        textConstantsManager.getText(
                            "top_up_online_payment_error_subtitle",
                            "${'\u0394'}${'\u03b5'}${'\u03bd'} ${'\u03c5'}${'\u03c0'}${'\u03ae'}${'\u03c1'}${'\u03be'}${'\u03b5'} ${'\u03ba'}${'\u03b1'}${'\u03bc'}${'\u03af'}${'\u03b1'} ${'\u03c7'}${'\u03c1'}${'\u03ad'}${'\u03c9'}${'\u03c3'}${'\u03b7'} ${'\u03c4'}${'\u03bf'}${'\u03c5'} ${'\u03bb'}${'\u03bf'}${'\u03b3'}${'\u03b1'}${'\u03c1'}${'\u03b9'}${'\u03b1'}${'\u03c3'}${'\u03bc'}${'\u03bf'}${'\u03cd'} ${'\u03c3'}${'\u03bf'}${'\u03c5'}."
                        ),
                        true,
                        R.drawable.ic_error_generic
                    )
                }
            }
            else -> {
                // Repeats the non-503 HTTP branch exactly, so any change to these texts must be
                // made in both places.
                showErrorUI(
                    textConstantsManager.getText(
                        "top_up_online_payment_error_title",
                        "${'\u0397'} online ${'\u03b1'}${'\u03bd'}${'\u03b1'}${'\u03bd'}${'\u03ad'}${'\u03c9'}${'\u03c3'}${'\u03b7'} ${'\u03c4'}${'\u03bf'}${'\u03c5'} ${'\u03c7'}${'\u03c1'}${'\u03cc'}${'\u03bd'}${'\u03bf'}${'\u03c5'} ${'\u03bf'}${'\u03bc'}${'\u03b9'}${'\u03bb'}${'\u03af'}${'\u03b1'}${'\u03c2'} ${'\u03c3'}${'\u03bf'}${'\u03c5'} ${'\u03b4'}${'\u03b5'}${'\u03bd'} ${'\u03bf'}${'\u03bb'}${'\u03bf'}${'\u03ba'}${'\u03bb'}${'\u03b7'}${'\u03c1'}${'\u03ce'}${'\u03b8'}${'\u03b7'}${'\u03ba'}${'\u03b5'}."
                    ) ?: "",
                    textConstantsManager.getText(
                        "top_up_online_payment_error_subtitle",
                        "${'\u0394'}${'\u03b5'}${'\u03bd'} ${'\u03c5'}${'\u03c0'}${'\u03ae'}${'\u03c1'}${'\u03be'}${'\u03b5'} ${'\u03ba'}${'\u03b1'}${'\u03bc'}${'\u03af'}${'\u03b1'} ${'\u03c7'}${'\u03c1'}${'\u03ad'}${'\u03c9'}${'\u03c3'}${'\u03b7'} ${'\u03c4'}${'\u03bf'}${'\u03c5'} ${'\u03bb'}${'\u03bf'}${'\u03b3'}${'\u03b1'}${'\u03c1'}${'\u03b9'}${'\u03b1'}${'\u03c3'}${'\u03bc'}${'\u03bf'}${'\u03cd'} ${'\u03c3'}${'\u03bf'}${'\u03c5'}."
                    ),
                    true,
                    R.drawable.ic_error_generic
                )
            }
        }
    }

    /**
     * The flag plays no part in the token request; it only rides along in the emitted pair. For
     * example, a token "abc" with true emits ("abc", true), and a null token emits ("", true).
     */
    fun generateBrainTreeToken(isPayForFriend: Boolean) = viewModelScope.launch {
        try {
            showLoader()
            mutableBrainTreeToken.value = Pair(first = paypalUseCase.getClientToken().orEmpty(), second = isPayForFriend)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * By default this leaves the loader untouched; callers that want it shown pass showLoader =
     * true. The Boolean returned by submitPayment is published unchanged to checkout.
     */
    fun brainTreeCheckout(
        nonce: String,
        amount: Int,
        vaulted: Boolean,
        showLoader: Boolean = false,
        friendMsisdn: String?,
        email: String?
    ) = viewModelScope.launch {
        try {
            // The qualified this is required because the showLoader parameter shadows the
            // inherited showLoader function.
            if (showLoader) this@TopUpPaymentMethodViewModel.showLoader()
            mutableCheckout.value = paypalUseCase.submitPayment(
                CheckoutRequest(
                    nonce = nonce,
                    amount = amount,
                    vaulted = vaulted,
                    msisdn = friendMsisdn,
                    email = email
                )
            )
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun generateDigest(
        amount: Int,
        saveChecked: Boolean,
        cardTokenId: String? = null,
        clientToken: String? = null,
        email: String?,
        isPayForFriend: Boolean = false
    ) = viewModelScope.launch {
        try {
            showLoader()
            // Pay-for-friend requests add a fixed action type and segment, the user id, and the id
            // of the first related asset in the stored auth state. A null anywhere along that
            // safe-call chain leaves billingAccount null rather than throwing.
            val request = if (isPayForFriend) {
                GenerateDigestDataRequest(
                    amount = amount,
                    saveChecked = saveChecked,
                    cardTokenId = cardTokenId,
                    email = email,
                    actionType = "BillPayment",
                    segment = "Residential",
                    username = dataManager.getUserId(),
                    billingAccount = dataManager.getDxlManager().getPreferences().getAuthState()?.relatedAsset?.firstOrNull()?.id
                )
            } else {
                // Other flows pass only amount, save flag, card token and email, positionally in
                // that order.
                GenerateDigestDataRequest(
                    amount,
                    saveChecked,
                    cardTokenId,
                    email
                )
            }
            val digest = creditCardUseCase.generateDigest(
                request,
                clientToken
            )
            // A null digest becomes an empty string, and saveChecked is carried alongside it in
            // the model.
            mutableDigest.value = AlphaFormDataModel(digest.orEmpty(), saveChecked)
            // Reached only when no exception was thrown; on failure, handleError runs instead.
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun checkShakeEligibility(isPayForFriendFlow: Boolean = false) = viewModelScope.launch {
        // The pay-for-friend flow skips the card-info query and publishes (false, null) at once.
        if (isPayForFriendFlow) {
            mutableShakeEligibility.value = Pair(first = false, second = null)
            hideLoader()
            return@launch
        }
        val result =
            withContext(coroutineContext) {
                dataManager.getDxlManager()
                    .getCreditCardInfo()
            }
        // A non-null response gives (true, response); a null one gives (false, null).
        result?.let {
            mutableShakeEligibility.value = Pair(first = true, second = result)
        } ?: kotlin.run { mutableShakeEligibility.value = Pair(first = false, second = null) }
        hideLoader()
    }

    /**
     * Delegates the amount string to topUpBonusHelper.buildBonusText and returns its result.
     */
    fun formatAmount(amount: String) = topUpBonusHelper.buildBonusText(amount)

    /**
     * Returns dataManager.isNetworkLogin directly; this class holds no state of its own for the
     * answer.
     */
    fun isEnabled() = dataManager.isNetworkLogin()

    override fun onCleared() {
        super.onCleared()
        // Called after the base class's cleanup, as the counterpart to the clearStore call made in
        // init.
        releaseOwner()
    }

}
