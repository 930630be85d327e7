package app.liquid.modification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.tealium2.AnalyticsTracker
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import app.data.manager.DataManager
import app.datetext.TemplateFormatter
import app.exception.NoInternetException
import app.extensions.matchesCompiledPattern
import app.sysavan.TopUpErrorSource as LiquidError
import app.sysavan.SysaVanMapper
import app.sysavan.SysaVanMapper.SysaVanState
import app.payment.model.SavedCardModel
import app.payment.GenerateDigestDataRequest
import app.payment.PaymentState
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.topup.option.SelectedOption
import app.topup2.TopUpBonusSource
import app.topup.model.MelsaVikCardModel
import app.topup.transformer.MelsaVikRequestTransformer
import app.topup.usecase.CreditCardUseCase
import app.topup.usecase.CardInputContract as MelsaVikInfoUseCase
import app.topup.usecase.TopUpOptionsUseCase
import ordering.AnalyticsEventType as CacheType
import ordering.ProductOrderingCacheValidator as MelsaVikCacheValidator
import app.topup.validation.ScreenViewState as MelsaVikValidator
import app.ui.base.BaseErrorViewModel
import event.Event
import error.ErrorUI
import errormapping.ErrorMapper
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.launch
import product.model.MelsaVikCardInfo
import product.model.MelsaVikInfo
import repository.TermsRepo
import retrofit2.HttpException
import java.time.LocalDateTime

class LiquidModificationViewModel(
    private val dataManager: DataManager, private val amountOptionsUseCase: TopUpOptionsUseCase,
    private val melsaVikInfoUseCase: MelsaVikInfoUseCase, private val termsRepo: TermsRepo,
    private val profileStorageManagerCU: ProfileStorageManager, private val validator: MelsaVikValidator,
    private val textConstantManager: TextProvider, private val creditCardUseCase: CreditCardUseCase,
    private val melsaVikRequestTransformer: MelsaVikRequestTransformer, private val melsaVikCacheValidator: MelsaVikCacheValidator,
    private val liquidPassDataHelper: SysaVanMapper,
    private val analyticsUseCase: AnalyticsTracker,
    private val liquidErrorHandler: ErrorMapper,
    private val liquidAmountBonus: TopUpBonusSource,
    private val recurringDateMapper: TemplateFormatter
) : BaseErrorViewModel() {

    /**
     * Created lazily on first access. Every coroutine here writes to it from viewModelScope, which
     * runs on the main dispatcher, so setting value directly is allowed.
     */
    private val uiState: MutableLiveData<Event<LiquidModificationState>> by lazy {
        MutableLiveData<Event<LiquidModificationState>>()
    }
    /**
     * Set only by fetchServices, after the isCardValid check. Until then it is null, and every
     * validator comparison and analytics call receives null.
     */
    private var currentSubscription: MelsaVikInfo? = null
    private var amountOptions: List<SelectedOption> = emptyList()
    /**
     * Holds the first checked option from fetchServices, or the user's pick from
     * updateAmountOptions. While it is null, modifySubscription shows a generic error and
     * isSubmitEnabled returns false.
     */
    private var selectedAmount: SelectedOption? = null
    /**
     * Stays null until the terms coroutine finishes, and also when that load fails or returns no
     * page group.
     */
    private var liquidTerms: PageGroup? = null

    /**
     * The terms load is launched at construction and not awaited, so an early getLiquidTerms call
     * can still return null.
     */
    init {
        loadLiquidModificationTerms()
    }

    // #region Error Handling
    private fun toErrorUiState(ex: Exception? = null): ErrorUI {
        // A null exception falls into the else branch. A 503 uses the texts from getSettings with
        // the maintenance drawable. Any other HTTP code, for example 500, gets the generic texts,
        // just as unknown exceptions do.
        return when (ex) {
            is NoInternetException -> {
                val noInternet = dataManager.getNoInternetErrorTexts()
                ErrorUI(noInternet.first, noInternet.second, drawableId = R.drawable.ic_error_skate)
            }
            is HttpException -> {
                if (ex.code() == 503) {
                    val maintenance = dataManager.getSettings()
                    ErrorUI(maintenance.first, maintenance.second, drawableId = R.drawable.ic_maintenance_dark)
                } else {
                    val unexpected = dataManager.getGenericErrorTexts()
                    ErrorUI(unexpected.first, unexpected.second, drawableId = R.drawable.ic_system_error)
                }
            }
            else -> {
                val unexpected = dataManager.getGenericErrorTexts()
                ErrorUI(unexpected.first, unexpected.second, drawableId = R.drawable.ic_system_error)
            }
        }
    }

    private fun showEiokError() {
        val title = dataManager.getGenericErrorTexts().first
        // A missing text resource gives an empty description rather than null. dismissAll is set
        // only on this error.
        val description = textConstantManager.getText("top_up_recurring_eiok_error") ?: ""
        val errorUI = ErrorUI(title, description, drawableId = R.drawable.ic_system_error, dismissAll = true)
        uiState.value = Event(LiquidModificationState.Error(LiquidModificationError.ModificationError(errorUI)))
    }

    private fun showGenericError() {
        // Passes no exception, so it always shows the generic texts.
        uiState.value = Event(LiquidModificationState.Error(LiquidModificationError.ModificationError(toErrorUiState())))
    }

    /** A blocked subscription shows no options: the options loader is taken down. */
    private fun onEiokDetected() {
        uiState.value = Event(LiquidModificationState.OptionsLoading(false))
    }

    companion object

    // #endregion

    // #region Initialization
    private fun loadLiquidModificationTerms() = viewModelScope.launch {
        // Any exception, or a null result from getTerms, leaves the terms null without reporting
        // an error.
        liquidTerms = try {
            termsRepo.getTerms("liquid_content_subscription", 3)?.pageGroup
        } catch (e: Exception) {
            null
        }
    }

    fun fetchServices() = viewModelScope.launch {
        uiState.value = Event(LiquidModificationState.OptionsLoading(true))
        val rawSubscription = melsaVikInfoUseCase.getCardModel()

        // When isCardValid returns true, the flow stops here: the options loader is hidden, the
        // error is shown, and currentSubscription keeps its previous value.
        if (melsaVikInfoUseCase.isCardValid(rawSubscription)) {
            onEiokDetected()
            showEiokError()
            return@launch
        }

        // Stored before the options call, so it stays set even when that call fails below.
        currentSubscription = rawSubscription
        val topUpOptionModel = try {
            amountOptionsUseCase.getTopUpOptions(rawSubscription.amount, rawSubscription.card)
        } catch (ex: Exception) {
            // ServicesError is emitted before the loader is hidden, and the function returns
            // without touching selectedAmount.
            uiState.value = Event(LiquidModificationState.Error(LiquidModificationError.ServicesError(toErrorUiState(ex))))
            uiState.value = Event(LiquidModificationState.OptionsLoading(false))
            return@launch
        }

        // Bonus details are optional; a failure leaves them out
        val bonuses = try {
            // The VAT falls back to 10.0 when the options model carries none. Any failure here
            // becomes an empty bonus map.
            liquidAmountBonus.buildBonusMap(
                dataManager.getDxlManager().getCurrentSubscription(),
                topUpOptionModel.topUpAmountOptions,
                topUpOptionModel.topupVat?.toDouble() ?: 10.0
            )
        } catch (e: Exception) {
            emptyMap()
        }

        amountOptions = topUpOptionModel.topUpAmountOptions
        // If no option is checked, this is null, and submission stays disabled until the user
        // picks an amount.
        selectedAmount = topUpOptionModel.topUpAmountOptions.firstOrNull { it.checked }
        // Only the first checked card supplies the alias. With no checked card, cardAlias is null.
        val savedCards = topUpOptionModel.topUpCardList.firstOrNull { it.isChecked }

        // A missing recurring date becomes day 0 and a missing email becomes an empty string. The
        // same 0 is passed to the subtitle formatter.
        val day = rawSubscription.recurringDate ?: 0
        val email = rawSubscription.email ?: ""
        val cardAlias = savedCards?.savedCardModel?.lastFourDigits
        // currentSubscription was set above, so the day comparison inside getRecurringDateSubtitle
        // runs against this same subscription.
        val billDate = getRecurringDateSubtitle(rawSubscription.recurringDate ?: 0) ?: ""

        uiState.value = Event(
            LiquidModificationState.TopUpOptions(
                topUpOptionModel.topUpAmountOptions,
                day,
                email,
                cardAlias,
                topUpOptionModel.topUpCardList,
                billDate,
                bonuses
            )
        )

        // Sent after the options state, so the loader disappears only once the content has been
        // emitted.
        uiState.value = Event(LiquidModificationState.OptionsLoading(false))
    }
    // #endregion

    // #region Modification
    fun modifySubscription(
        selectedDay: String, card: MelsaVikCardModel?, email: String
    ) = viewModelScope.launch {
        // Checked before the loader starts, so a missing amount never shows Loading.
        if (selectedAmount == null) {
            showGenericError()
            return@launch
        }
        // The finally block below emits Loading(false) after success, after a handled failure, and
        // after an early exception.
        uiState.value = Event(LiquidModificationState.Loading(true))
        try {
            // Falls back to fetching the model when fetchServices never stored one.
            val subscription = currentSubscription ?: melsaVikInfoUseCase.getCardModel()
            // The !! relies on the null check above. No code in this class sets selectedAmount
            // back to null.
            val request = melsaVikRequestTransformer.buildRequest(
                card,
                selectedDay,
                email,
                selectedAmount!!.value.toInt(),
                "",
                "modify",
                subscription.bundleId
            )
            dataManager.getDxlManager().updateMelsaVik(request, PaymentState.Failed)
            // Runs only when updateMelsaVik returns without throwing, so a failed request leaves
            // the cache timestamp unchanged.
            melsaVikCacheValidator.saveTimestamp(System.currentTimeMillis(), CacheType.LIQUID_MODIFICATION)
            analyticsUseCase.trackModificationSuccess()
            val stateData = liquidPassDataHelper.toResultModel(SysaVanState.ModificationSuccess)
            uiState.value = Event(LiquidModificationState.ModificationResult(stateData))
        } catch (e: Exception) {
            // A connectivity failure is shown as an error screen and is not mapped. Every other
            // exception goes through the error mapper and ends as a ModificationFailure result.
            if (e is NoInternetException) {
                uiState.value = Event(LiquidModificationState.Error(LiquidModificationError.ModificationError(toErrorUiState(e))))
            } else {
                val mapped = liquidErrorHandler.map(e)
                // EmailError is matched by type, while BankError and NoError are compared by
                // equality. Any other mapped value tracks nothing but still produces the failure
                // result.
                when {
                    mapped is LiquidError.EmailError -> analyticsUseCase.trackFormError("liquid_modification_email_error")
                    mapped == LiquidError.BankError -> analyticsUseCase.trackFormError("liquid_modification_card_error")
                    mapped == LiquidError.NoError -> analyticsUseCase.trackFormError(dataManager.getGenericErrorTexts().first)
                }
                val errorState = liquidPassDataHelper.toResultModel(SysaVanState.ModificationError(mapped))
                uiState.value = Event(LiquidModificationState.ModificationFailure(errorState))
            }
        } finally {
            uiState.value = Event(LiquidModificationState.Loading(false))
        }
    }
    // #endregion

    // #region UI State Helpers
    fun observeUiState(): LiveData<Event<LiquidModificationState>> = uiState

    /**
     * The bundle id comes from profile storage, not currentSubscription. Only the refreshed card
     * list is emitted, and the amount options and selectedAmount stay as they were.
     */
    fun refreshTopUpOptions(selectedCard: MelsaVikCardInfo?) = viewModelScope.launch {
        try {
            uiState.value = Event(LiquidModificationState.OptionsLoading(true))
            val bundleId = profileStorageManagerCU.getBundleId()
            val refreshedOptions = amountOptionsUseCase.getTopUpOptions(bundleId, selectedCard)
            uiState.value = Event(LiquidModificationState.TopUpOptionsHolder(refreshedOptions.topUpCardList))
        } catch (ex: Exception) {
            uiState.value = Event(LiquidModificationState.Error(LiquidModificationError.TopUpOptionsError(toErrorUiState(ex))))
        } finally {
            uiState.value = Event(LiquidModificationState.OptionsLoading(false))
        }
    }

    /**
     * The request values are fixed, so every call asks for the same SaveCard/PREPAY digest. A null
     * digest is emitted as an empty string.
     */
    fun generateDigest() = viewModelScope.launch {
        try {
            uiState.value = Event(LiquidModificationState.GenerateDigest(true))
            val data = GenerateDigestDataRequest(
                1,
                true,
                null,
                null,
                actionType = "SaveCard",
                segment = "PREPAY"
            )
            val digest = creditCardUseCase.generateDigest(data)
            uiState.value = Event(LiquidModificationState.Digest(digest.orEmpty()))
        } catch (e: Exception) {
            val errorUI = toErrorUiState(e)
            uiState.value = Event(LiquidModificationState.Error(LiquidModificationError.DigestError(errorUI)))
        } finally {
            // Always clears the digest loader, whether the digest or an error was emitted.
            uiState.value = Event(LiquidModificationState.GenerateDigest(false))
        }
    }
    // #endregion

    // #region Mapping Helpers
    fun getLiquidTerms(): PageGroup? = liquidTerms

    fun isSavedCardValid(savedCard: SavedCardModel?): Boolean {
        // A null card always counts as unchanged. Otherwise the result is true when the validator
        // reports no match with the stored subscription.
        return savedCard != null && !validator.matchesCard(savedCard, currentSubscription)
    }

    fun isAmountValid(topUpAmount: SelectedOption): Boolean {
        return !validator.matchesAmount(topUpAmount.amountText, currentSubscription)
    }

    fun isEmailChanged(currentEmail: String?): Boolean {
        // A null email counts as unchanged. Otherwise the result is true when the validator finds
        // no match.
        return currentEmail != null && !validator.matchesEmail(currentEmail, currentSubscription)
    }

    fun isDayChanged(selectedDay: Int): Boolean {
        return !validator.matchesDay(selectedDay, currentSubscription)
    }

    /**
     * Submission needs a selected amount, a card, an email matching the pattern, no question mark
     * shown, and at least one changed field. Example: amount unchanged, day changed, card present,
     * valid email and questionMarkOn false gives true; the same values with questionMarkOn true
     * give false.
     */
    fun isSubmitEnabled(
        selectedDay: Int, questionMarkOn: Boolean, card: SavedCardModel?, email: String
    ): Boolean = selectedAmount?.let { amount ->
        card != null && email.matchesCompiledPattern() && (isAmountValid(amount) || isDayChanged(
            selectedDay
        ) || isSavedCardValid(card) || isEmailChanged(email)) && !questionMarkOn
    } ?: false

    fun updateAmountOptions(
        amountOptions: List<SelectedOption>, selectedAmount: SelectedOption
    ) {
        // Only the selection is stored. The amountOptions property is not updated from the list
        // passed in.
        this.selectedAmount = selectedAmount
        // Re-emits the list with exactly the options whose key equals the selected key checked.
        // For keys A, B and C with B selected, only B is checked.
        uiState.value = Event(LiquidModificationState.AmountOptions(amountOptions.map {
            it.copy(checked = it.key == selectedAmount.key)
        }))
    }

    /**
     * Replaces __CARD__ ignoring case. With lastDigits "1234" the placeholder becomes "**** 1234".
     * A missing resource gives null.
     */
    fun getFormattedCardText(resource: String, lastDigits: String): String? =
        textConstantManager.getText(resource)?.replace("__CARD__", "**** $lastDigits", true)

    /**
     * The modify subtitle is chosen when the day differs from the stored subscription. The text is
     * formatted against the current local time, so the result depends on when it is called.
     */
    fun getRecurringDateSubtitle(selectedDay: Int): String? {
        val now = LocalDateTime.now()
        val textResId =
            if (isDayChanged(selectedDay)) "top_up_recurring_date_section_modify_selected_subtitle"
            else "top_up_recurring_date_section_selected_subtitle"
        return recurringDateMapper.format(textResId, selectedDay, now)
    }

    /**
     * A missing recurring date is reported as "0", and a missing or non-numeric bundle id such as
     * "abc" is reported as 0.
     */
    fun trackModificationStart() {
        analyticsUseCase.trackModificationStart(
            (currentSubscription?.recurringDate ?: 0).toString(),
            currentSubscription?.bundleId?.toIntOrNull() ?: 0
        )
    }

    /**
     * Uses the same bundle id fallback as trackModificationStart, so a non-numeric id is sent as
     * 0.
     */
    fun trackDaySelected(selectedDay: Int) {
        analyticsUseCase.trackFormStepComplete(
            selectedDay.toString(),
            currentSubscription?.bundleId?.toIntOrNull() ?: 0
        )
    }

    fun trackModificationClose() {
        analyticsUseCase.trackModificationClose()
    }
    // #endregion
}
