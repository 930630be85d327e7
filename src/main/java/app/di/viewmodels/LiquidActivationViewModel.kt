/*
 * Drives a screen that sets up a recurring top-up for a prepaid line. Constructing the view model
 * starts loading the activation terms. The screen reads the amount choice from `selection`, loads
 * saved cards with `refreshTopUpOptions` and can request a card-saving digest with
 * `generateDigest`. `activateLiquid` checks the form, builds a request from the chosen card, day,
 * email and amount, and sends it. It then posts a one-shot success or error result through
 * `result`, while a missing connection goes to the base class's error dialog instead. The subtitle
 * helpers only turn texts and templates into display strings.
 */
package app.di.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.tealium2.AnalyticsTracker
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import app.data.manager.DataManager
import app.datetext.TemplateFormatter
import errormapping.ErrorMapper
import event.Event
import gr.fenvomex.vodafone.R
import app.exception.NoInternetException
import app.sysavan.SysaVanMapper
import app.sysavan.TopUpErrorSource
import app.payment.GenerateDigestDataRequest
import app.payment.PaymentState
import app.payment.model.SavedCardModel
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.topup.model.MelsaVikCardModel
import app.topup.transformer.MelsaVikRequestTransformer
import app.topup.usecase.CardInputContract
import app.topup.usecase.CreditCardUseCaseImpl
import app.topup.usecase.TopUpOptionsUseCase
import app.ui.base.BaseErrorViewModel
import app.theme.CardTheme
import ordering.AnalyticsEventType
import ordering.ProductOrderingCacheValidator
import app.topup.validation.ScreenViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liquid.result.SysaVanPassData
import liquid.subscription.SubscriptionPassData
import product.model.MelsaVikCardInfo
import repository.TermsRepo
import java.time.LocalDateTime

class LiquidActivationViewModel(
    private val dataManager: DataManager,
    private val profileStorageManager: ProfileStorageManager,
    private val creditCardUseCase: CreditCardUseCaseImpl,
    private val textConstantManager: TextProvider,
    private val melsaVikRequestTransformer: MelsaVikRequestTransformer,
    private val melsaVikInfoUseCase: CardInputContract,
    private val validator: ScreenViewState,
    private val melsaVikCacheValidator: ProductOrderingCacheValidator,
    private val termsRepo: TermsRepo,
    private val liquidPassDataHelper: SysaVanMapper,
    private val amountOptionsUseCase: TopUpOptionsUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val liquidErrorHandler: ErrorMapper,
    private val recurringDateMapper: TemplateFormatter
) : BaseErrorViewModel() {
    init {
        // The terms load runs in a coroutine, so `getLiquidTerms` stays null until it finishes and
        // for good if it fails.
        loadLiquidActivationTerms()
    }

    private val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    private val messageLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    private val topUpCardsLiveData: MutableLiveData<List<MelsaVikCardModel>> by lazy { MutableLiveData() }
    private val resultLiveData: MutableLiveData<Event<SysaVanPassData>> by lazy { MutableLiveData() }
    private var liquidTerms: PageGroup? = null

    /**
     * Set from outside; `activateLiquid` takes the amount from it and `trackSelectedDay` takes the
     * amount text, and both fall back to zero when it or its option is null.
     */
    var selection: SubscriptionPassData? = null

    val message: LiveData<String>
        get() = messageLiveData
    val loading: LiveData<Boolean>
        get() = loadingLiveData
    val topUpCards: LiveData<List<MelsaVikCardModel>>
        get() = topUpCardsLiveData
    val result: LiveData<Event<SysaVanPassData>>
        get() = resultLiveData

    fun activateLiquid(selectedDay: String, selectedCardInfo: MelsaVikCardModel?, email: String): Job {
        return viewModelScope.launch {
            // An incomplete form shows the generic error with no dialog theme or result event, and
            // the loader is never shown, so `finally` has nothing to hide.
            if (selectedDay.isEmpty() || email.isEmpty() || selectedCardInfo == null) {
                showError()
                return@launch
            }
            showLoader(true)
            try {
                val melsaVikInfo = melsaVikInfoUseCase.getCardModel()
                // Stays 0 when no option has been chosen, and the request is still built with that
                // amount.
                var selectedAmount = 0
                selection?.selectedOption?.let {
                    selectedAmount = it.value.toInt()
                }
                val request = melsaVikRequestTransformer.buildRequest(
                    selectedCardInfo,
                    selectedDay,
                    email,
                    selectedAmount,
                    validator.getRequestedStartDate(melsaVikInfo),
                    melsaVikRequestTransformer.getAction(melsaVikInfo)
                )
                // Sent before the timestamp and success tracking, so a failed update leaves no
                // cache timestamp and goes to the error branch instead.
                dataManager.getDxlManager().updateMelsaVik(request, PaymentState.Pending)
                melsaVikCacheValidator.saveTimestamp(System.currentTimeMillis(), AnalyticsEventType.LIQUID_ACTIVATION)
                analyticsUseCase.trackFormSuccess()
                resultLiveData.value = Event(
                    liquidPassDataHelper.toResultModel(
                        SysaVanMapper.SysaVanState.ActivationSuccess
                    )
                )
            } catch (e: Exception) {
                // A missing connection uses the base class's dark dialog and posts no result
                // event, so the screen stays on the form.
                if (e is NoInternetException) {
                    showError(e, showDialog = true, theme = CardTheme.DarkCardTheme)
                } else {
                    // Other failures are mapped to a source that picks both the analytics label
                    // and the error state shown on the result screen.
                    val errorSource = liquidErrorHandler.map(e)
                    when (errorSource) {
                        is TopUpErrorSource.EmailError -> {
                            analyticsUseCase.trackFormError("liquid_activation_email_error")
                        }
                        TopUpErrorSource.BankError -> {
                            analyticsUseCase.trackFormError("liquid_activation_card_error")
                        }
                        TopUpErrorSource.NoError -> {
                            // No specific source is tracked under the first of the generic error
                            // texts rather than a fixed label.
                            analyticsUseCase.trackFormError(dataManager.getGenericErrorTexts().first)
                        }
                    }
                    resultLiveData.value = Event(
                        liquidPassDataHelper.toResultModel(
                            SysaVanMapper.SysaVanState.ActivationError(
                                errorSource
                            )
                        )
                    )
                }
            } finally {
                // Runs on success and on both error paths, so the loader shown above is always
                // taken down.
                hideLoader()
            }
        }
    }

    fun getLiquidTerms(): PageGroup? = liquidTerms

    /**
     * Fills the template's `__CARD__` token with the card type, ignoring case, so "Paid with
     * __card__" and "Visa" give "Paid with Visa". The result is null when the text is missing.
     */
    fun buildCardSubtitle(savedCard: SavedCardModel): String? = textConstantManager
        .getText("top_up_recurring_card_section_selected_subtitle")
        ?.replace("__CARD__", savedCard.savedCardType, true)

    /**
     * Uses the first checked card and returns null for an empty list or when no card is checked.
     */
    fun findDefaultCardSubtitle(topUpCardList: List<MelsaVikCardModel>): String? = topUpCardList
        .find { it.isChecked }?.let { buildCardSubtitle(it.savedCardModel) }

    /**
     * The day and date are passed to the template formatter under this text key unchanged.
     */
    fun buildDateSubtitle(selectedDay: Int, localDateTime: LocalDateTime): String? = recurringDateMapper.format(
        "top_up_recurring_date_section_selected_subtitle",
        selectedDay,
        localDateTime
    )

    /**
     * Sets the loading flag directly rather than through the base loader. A failure only clears
     * that flag, and the card list and error UI are left as they were.
     */
    fun refreshTopUpOptions(preFilledCard: MelsaVikCardInfo): Job {
        return viewModelScope.launch {
            try {
                loadingLiveData.value = true
                // The options are fetched for the stored phone number together with the card the
                // screen passes in.
                val msisdn = profileStorageManager.getMsisdn()
                val options = amountOptionsUseCase.getTopUpOptions(
                    msisdn,
                    preFilledCard
                )
                topUpCardsLiveData.value = options.topUpCardList
                loadingLiveData.value = false
            } catch (e: Exception) {
                loadingLiveData.value = false
            }
        }
    }

    /** The form's error: the exception's own, or the generic one for an incomplete form. */
    private fun showError(e: Exception? = null, showDialog: Boolean = true, theme: CardTheme = CardTheme.DarkCardTheme) {
        // When there is an exception, the base class decides the message from it. Otherwise the
        // pair from `getGenericErrorTexts` becomes title and body with the system error icon.
        if (e != null) handleError(e, theme = theme, showErrorDialog = showDialog)
        else dataManager.getGenericErrorTexts().let { showErrorUI(it.first, it.second, drawableId = R.drawable.ic_system_error) }
    }

    fun trackScreenView() {
        analyticsUseCase.trackNewCard()
    }

    fun trackSelectedDay(selectedDay: String) {
        // An amount text that does not parse, such as "ten", or a missing selection is reported as
        // 0.0.
        analyticsUseCase.trackModificationStepComplete(selectedDay, selection?.selectedOption?.amountText?.toDoubleOrNull() ?: 0.0)
    }

    private fun loadLiquidActivationTerms(): Job {
        return viewModelScope.launch {
            // Any failure, or a null result from the repository, leaves the terms null rather than
            // showing an error.
            liquidTerms = try {
                termsRepo.getTerms(
                    "liquid_content_activation",
                    3
                )?.pageGroup
            } catch (e: Exception) {
                null
            }
        }
    }

    fun generateDigest(): Job {
        return viewModelScope.launch {
            try {
                loadingLiveData.value = true
                // Fixed values ask for a digest to save a card for a prepay line, not to charge an
                // amount the user chose.
                val requestData = GenerateDigestDataRequest(
                    amount = 1,
                    saveChecked = true,
                    cardTokenId = null,
                    email = null,
                    actionType = "SaveCard",
                    segment = "PREPAY"
                )
                // The digest string goes to `message` for the screen to use. On failure, `loading`
                // is cleared before the error dialog is shown.
                messageLiveData.value = creditCardUseCase.generateDigest(requestData)
                loadingLiveData.value = false
            } catch (e: Exception) {
                loadingLiveData.value = false
                showError(e, showDialog = true, theme = CardTheme.DarkCardTheme)
            }
        }
    }

    companion object
}
