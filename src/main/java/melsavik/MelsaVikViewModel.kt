/*
 * Drives a screen for setting up or changing a recurring top-up. fetchServices loads the current
 * subscription, the amount options and the bundles, stores the preselected choices in mutable
 * fields and publishes a MelsaVikUiModel. selectAmount and selectBundle then update those choices,
 * and the subtitle and color getters compare them with the stored subscription. activateMelsaVik
 * checks the form, schedules the top-up and/or activates a bundle, and reports the outcome as a
 * ResultCode while an activating flag brackets the work. fetchServices has to finish first,
 * because the selection fields stay null until it does and isModification, the subtitles and
 * activation all read them.
 */
package melsavik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.parseErrorBody
import app.data.manager.DataManager
import app.datetext.TemplateFormatter
import app.exception.NoInternetException
import app.feature.injection.TopUpBonusHelper
import app.payment.GenerateDigestDataRequest
import app.payment.model.SavedCardModel
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.topup.errors.RecurringErrorHandlerImpl
import app.topup.model.RecurringBundleModel
import app.topup.model.MelsaVikUIBundleModel as RecurringBundlesModel
import app.topup.model.MelsaVikCardModel
import app.topup.model.MelsaVikUiModel
import app.topup.model.MelsaVikUiState
import app.topup.option.SelectedOption
import app.topup.transformer.MelsaVikRequestTransformer
import app.topup.usecase.BundleActivationUseCase
import app.topup.usecase.CardInputContract
import app.topup.usecase.CreditCardUseCaseImpl
import app.topup.usecase.ProductVariant
import app.topup.usecase.MelsaVikTracker
import app.topup.usecase.TopUpBundlesUseCase
import app.topup.usecase.TopUpOptionsUseCase
import ordering.AnalyticsEventType
import ordering.ProductOrderingCacheValidator
import app.topup.validation.ScreenState
import app.topup.validation.ScreenViewState
import app.ui.base.BaseErrorViewModel
import billing.isTaxFree
import gr.fenvomex.vodafone.R
import product.model.MelsaVikCardInfo
import product.model.MelsaVikInfo
import retrofit2.HttpException
import java.time.LocalDateTime
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Holds the screen state between calls. Every LiveData write happens inside viewModelScope, which
 * runs on the main dispatcher, so setting value directly is allowed there.
 */
class MelsaVikViewModel(
    private val dataManager: DataManager,
    private val amountOptionsUseCase: TopUpOptionsUseCase,
    private val bundlesUseCase: TopUpBundlesUseCase,
    private val topUpBonusHelper: TopUpBonusHelper,
    private val melsaVikInfoUseCaseImpl: CardInputContract,
    private val melsaVikRequestTransformer: MelsaVikRequestTransformer,
    private val melsaVikCacheValidatorImpl: ProductOrderingCacheValidator,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val creditCardUseCase: CreditCardUseCaseImpl,
    private val melsaVikErrorHandlerImpl: RecurringErrorHandlerImpl,
    private val textConstantManager: TextProvider,
    private val validator: ScreenViewState,
    private val productOrderUseCaseImpl: BundleActivationUseCase,
    private val melsaVikBalanceValidatorImpl: ScreenState,
    private val analyticsUseCase: MelsaVikTracker,
    private val recurringDateMapper: TemplateFormatter
) : BaseErrorViewModel() {

    /**
     * Each SUBTITLE_* key has a plain and a _MODIFY form. The _MODIFY form is picked only when
     * isModification() is true and the value matches the stored subscription. The
     * double-underscore strings are placeholders that the subtitle getters replace in the resolved
     * text.
     */
    companion object {
        private const val SUBTITLE_AMOUNT_SELECTED_MODIFY = "top_up_recurring_amount_section_modify_selected_subtitle"
        private const val SUBTITLE_AMOUNT_SELECTED = "top_up_recurring_amount_section_selected_subtitle"
        private const val SUBTITLE_BUNDLE_SELECTED_MODIFY = "top_up_recurring_bundle_section_modify_selected_subtitle"
        private const val SUBTITLE_BUNDLE_SELECTED = "top_up_recurring_bundle_section_selected_subtitle"
        private const val SUBTITLE_CARD_SELECTED_MODIFY = "top_up_recurring_card_section_modify_selected_subtitle"
        private const val SUBTITLE_CARD_SELECTED = "top_up_recurring_card_section_selected_subtitle"
        private const val SUBTITLE_DAY_SELECTED_MODIFY = "top_up_recurring_date_section_modify_selected_subtitle"
        private const val SUBTITLE_DAY_SELECTED = "top_up_recurring_date_section_selected_subtitle"
        private const val SUBTITLE_EMAIL_SELECTED_MODIFY = "top_up_recurring_email_section_modify_subtitle"
        private const val SUBTITLE_EMAIL_SELECTED = "top_up_recurring_email_section_subtitle"
        /**
         * These two keys are not looked up as text; they are passed to trackEvent as analytics
         * error labels.
         */
        private const val RECURRING_EMAIL_ERROR = "top_up_recurring_email_error"
        private const val RECURRING_CARD_ERROR = "top_up_recurring_card_error"
        private const val AMOUNT = "__AMOUNT__"
        private const val BONUS = "__BONUS__"
        private const val BUNDLE = "__BUNDLE__"
        private const val CARD = "__CARD__"
    }

    /**
     * fetchServices preselects these fields from the checked entries it loads, and selectAmount,
     * selectBundle and the form later read them.
     */
    private var selectedAmount: SelectedOption? = null
    private var selectedBundle: RecurringBundleModel? = null
    private var preselectedDay: Int? = null
    /**
     * Despite its name, fetchServices fills this with the active bundle id. Bundle matching and
     * the bundle-change checks in activation and isFormValid compare against it.
     */
    private var selectedEmail: String? = null
    /**
     * Stays null until fetchServices gets past the card validity check; isModification and every
     * match helper pass it to the validator as it is.
     */
    private var recurringSubscription: MelsaVikInfo? = null

    /**
     * Created lazily so no LiveData exists until a getter or a write first touches it.
     */
    private val stateData by lazy { MutableLiveData<MelsaVikUiModel?>() }
    private val activatingLiveData by lazy { MutableLiveData<Boolean>() }
    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    private val statusData by lazy { MutableLiveData<ResultCode>() }
    private val digestData by lazy { MutableLiveData<String>() }
    private val amountsLiveData by lazy { MutableLiveData<List<SelectedOption>?>() }
    private val bundlesLiveData by lazy { MutableLiveData<List<RecurringBundleModel>?>() }

    /**
     * Recomputed on every access, so it follows recurringSubscription once fetchServices has
     * stored it.
     */
    private val variant: ProductVariant
        get() = if (isModification()) ProductVariant.MODIFICATION else ProductVariant.NEW_RECURRENCE

    /**
     * Passes the offer type and the optional exception to the error handler, with true as its
     * third argument, and shows the title, subtitle, drawable and dismiss flag it returns.
     */
    private fun handleRecurringError(type: OfferType?, exception: Exception?) {
        val errorsWrapper = melsaVikErrorHandlerImpl.handleRecurringErrors(exception, type, true)
        showErrorUI(
            title = errorsWrapper.title, subtitle = errorsWrapper.subtitle,
            drawableId = errorsWrapper.drawableId, dismissAll = errorsWrapper.dismissAll
        )
    }

    /**
     * Read again from the current login state each time it is accessed.
     */
    private val allowTaxFree: Boolean
        get() = dataManager.observeLoginState().isTaxFree

    /**
     * Stores the current time in milliseconds under the modification or activation event type,
     * depending on whether a subscription is being changed.
     */
    private fun recordActivationTime() {
        val eventType = if (isModification()) {
            AnalyticsEventType.RECURRING_MODIFICATION
        } else {
            AnalyticsEventType.RECURRING_ACTIVATION
        }
        val currentTimestamp = System.currentTimeMillis()
        melsaVikCacheValidatorImpl.saveTimestamp(currentTimestamp, eventType)
    }

    /**
     * Falls back to the validator's default day when preselectedDay is still null, for example
     * before fetchServices has finished. The amount may be null if no option is checked yet.
     */
    fun isBundlePriceValid(bundlePrice: Double?): Boolean {
        val isTaxFree = allowTaxFree
        val amount = selectedAmount?.value
        val day = preselectedDay ?: melsaVikBalanceValidatorImpl.getDefaultDay()
        return melsaVikBalanceValidatorImpl.validateBundlePrice(isTaxFree, bundlePrice, amount, day)
    }

    private fun isSelectedBundle(selectedBundleModel: RecurringBundleModel): Boolean {
        return validator.matches(selectedBundleModel.bundleId, selectedEmail)
    }

    private fun isSelectedCard(savedCard: SavedCardModel): Boolean {
        return validator.matchesCard(savedCard, recurringSubscription)
    }

    private fun getSelectedColor(): Int = R.color.recurring_top_up_modify_sub_color
    private fun getDefaultColor(): Int = R.color.colorBlack

    /**
     * Highlights a value only when a subscription is being modified and the value matches it.
     * Example: in a new recurrence a matching card still gets colorBlack.
     */
    private fun resolveTextColor(isSelected: Boolean): Int {
        return if (isModification() && isSelected) getSelectedColor() else getDefaultColor()
    }

    /**
     * Returns the launched Job so callers can wait for or cancel the activation.
     */
    fun activateMelsaVik(
        selectedDay: String,
        selectedCardInfo: MelsaVikCardModel?,
        email: String,
        selectedBundleId: String
    ): Job {
        return viewModelScope.launch {
            // Without a selected amount nothing is sent: the NONE error is shown and the loader
            // hidden.
            val amount = selectedAmount?.value?.toInt() ?: run {
                handleRecurringError(OfferType.NONE, null)
                hideLoader()
                return@launch
            }

            analyticsUseCase.trackFormComplete(variant, selectedDay, selectedBundleId, amount)

            // Loads a fresh card model here, while isFormValid checks against the one cached by
            // fetchServices, so the two checks can give different answers if the model changed in
            // between.
            val currentSubscription = melsaVikInfoUseCaseImpl.getCardModel()
            val requestedStartDate = validator.getRequestedStartDate(currentSubscription)
            val actionType = melsaVikRequestTransformer.getAction(currentSubscription)

            val recurringRequest = melsaVikRequestTransformer.buildRequest(
                model = selectedCardInfo,
                selectedDay = selectedDay,
                selectedEmail = email,
                amount = amount,
                requestedStartDate = requestedStartDate,
                actionType = actionType
            )

            val shouldScheduleTopUp = validator.validateForm(
                recurringSubscription = currentSubscription,
                selectedDay = selectedDay.toIntOrNull(),
                selectedCard = selectedCardInfo?.savedCardModel,
                email = email,
                selectedAmountText = selectedAmount?.amountText
            )
            // Compares the chosen bundle id with the active bundle id stored by fetchServices; any
            // difference means a bundle order is needed.
            val shouldUpdateBundle = selectedBundleId != selectedEmail

            // When neither part changed, the method returns before touching the activating flag or
            // the status, so observers see no event.
            if (!shouldScheduleTopUp && !shouldUpdateBundle) return@launch

            activatingLiveData.value = true
            var isTopUpScheduledSuccessfully = false

            // The top-up is scheduled before the bundle is ordered. isTopUpScheduledSuccessfully
            // records how far the try got, so a later bundle failure can still be reported as a
            // partial success.
            try {
                if (shouldScheduleTopUp) {
                    dataManager.getDxlManager().scheduleMelsaVik(recurringRequest)
                    isTopUpScheduledSuccessfully = true
                    recordActivationTime()
                }

                if (shouldUpdateBundle) {
                    productOrderUseCaseImpl.activateBundle(selectedBundleId)
                }
                statusData.value = ResultCode.SUCCESS
                analyticsUseCase.trackFormSuccess(variant, true, amount)
            } catch (e: Exception) {
                Logger.getGlobal().log(Level.INFO, "Recurring activation threw exception: $e")
                // A connectivity failure only shows an error screen; statusData is not updated on
                // this path.
                if (e is NoInternetException) {
                    val noInternet = melsaVikErrorHandlerImpl.handleRecurringErrors(
                        e = e, isRecurringActivation = true
                    )
                    trackEvent(noInternet.title)
                    showErrorUI(
                        title = noInternet.title,
                        subtitle = noInternet.subtitle,
                        drawableId = noInternet.drawableId,
                        dismissAll = noInternet.dismissAll
                    )
                } else {
                    // Only HTTP errors carry a parsed body; any other exception leaves
                    // errorMessage null and ends in FAIL.
                    val errorResponse = if (e is HttpException) e.parseErrorBody() else null
                    val errorMessage = errorResponse?.message

                    // Branch order matters. Once the top-up was scheduled, any error gives
                    // SEMI_SUCCESS and saves the timestamp a second time. Otherwise the message is
                    // checked for "email" first, then the exact internal-token text, then "card",
                    // all ignoring case. Example: "Invalid email for card" gives ERROR_EMAIL,
                    // "Card expired" gives ERROR_BANK, and a null message gives FAIL.
                    val resultCode = when {
                        isTopUpScheduledSuccessfully -> {
                            recordActivationTime()

                            analyticsUseCase.trackFormSuccess(variant, false, amount)
                            ResultCode.SEMI_SUCCESS
                        }
                        errorMessage?.contains("email", true) == true -> {
                            trackEvent(RECURRING_EMAIL_ERROR)
                            ResultCode.ERROR_EMAIL
                        }
                        errorMessage?.equals("Not allowed for given internal token", true) == true -> {
                            trackEvent(RECURRING_CARD_ERROR)
                            ResultCode.ERROR_BANK
                        }
                        errorMessage?.contains("card", true) == true -> {
                            trackEvent(RECURRING_CARD_ERROR)
                            ResultCode.ERROR_BANK
                        }
                        else -> {
                            trackEvent(dataManager.getCookies().first)
                            ResultCode.FAIL
                        }
                    }
                    statusData.value = resultCode
                }
            } finally {
                // Runs on success, on failure and on cancellation, so the activating indicator is
                // always cleared.
                activatingLiveData.value = false
            }
        }
    }

    /**
     * Used to enable the submit action. It applies the same two checks as activateMelsaVik, but
     * against the subscription cached by fetchServices.
     */
    fun isFormValid(
        selectedDay: String,
        selectedCardInfo: MelsaVikCardModel?,
        email: String,
        selectedBundleId: String
    ): Boolean {
        val isFormCompleteAndDifferent = validator.validateForm(
            recurringSubscription = recurringSubscription,
            selectedDay = selectedDay.toIntOrNull(),
            selectedCard = selectedCardInfo?.savedCardModel,
            email = email,
            selectedAmountText = selectedAmount?.amountText
        )

        // The form also counts as valid when the bundle id does not match the stored active
        // bundle id, even if nothing else changed.
        return isFormCompleteAndDifferent || !validator.matches(selectedBundleId, selectedEmail)
    }

    fun fetchServices(): Job = viewModelScope.launch {
        // Each call's failure is handled at its own await, so one failing call must not cancel the scope
        supervisorScope {
            showLoader(true)

            // If isCardValid reports true for the loaded model, the EIOK error is shown and
            // nothing else is loaded or stored.
            val recurringCardModel = melsaVikInfoUseCaseImpl.getCardModel()
            if (melsaVikInfoUseCaseImpl.isCardValid(recurringCardModel)) {
                hideLoader()
                handleRecurringError(OfferType.EIOK, null)
                return@supervisorScope
            }
            this@MelsaVikViewModel.recurringSubscription = recurringCardModel

            // Both requests start at once. The options are awaited first, so if both fail only the
            // OPTIONS error is shown. Because supervisorScope waits for its children, an early
            // return still waits until the bundles request ends.
            val deferredOptions = async {
                amountOptionsUseCase.getTopUpOptions(recurringCardModel.amount, recurringCardModel.card)
            }
            val deferredBundles = async { bundlesUseCase.getBundles() }

            val linkedRecurringCard = try {
                deferredOptions.await()
            } catch (e: Exception) {
                hideLoader()
                handleRecurringError(OfferType.OPTIONS, e)
                return@supervisorScope
            }

            val optionsIntermediate: RecurringBundlesModel = try {
                deferredBundles.await()
            } catch (e: Exception) {
                hideLoader()
                handleRecurringError(OfferType.BUNDLES, e)
                return@supervisorScope
            }

            // These fields are assigned before the empty-bundles check, so they keep the loaded
            // selections even when that error is shown and no state is published.
            this@MelsaVikViewModel.selectedEmail = optionsIntermediate.activeBundleId
            preselectedDay = linkedRecurringCard.topupVat
            selectedAmount = linkedRecurringCard.topUpAmountOptions.firstOrNull { it.checked }
            selectedBundle = optionsIntermediate.bundles.firstOrNull { it.checked }

            if (optionsIntermediate.bundles.isEmpty()) {
                handleRecurringError(OfferType.BUNDLES, null)
                hideLoader()
                return@supervisorScope
            }

            // The screen starts as ACTIVE or INACTIVE depending on whether the loaded subscription
            // reports an active recurrence.
            val finalUiState = MelsaVikUiModel(
                topUpOptions = linkedRecurringCard,
                bundles = optionsIntermediate.bundles,
                melsaVikInfo = recurringCardModel,
                uiState = if (recurringCardModel.isMelsaVikActive) MelsaVikUiState.ACTIVE else MelsaVikUiState.INACTIVE
            )

            stateData.value = finalUiState
        }
        // Sits outside supervisorScope, so it runs after every path that returns normally from the
        // scope, including the early error returns that already hid the loader.
        hideLoader()
    }

    /**
     * Reloads the amount options for the stored MSISDN and the given card, then switches the
     * published state to ADD_CARD. If nothing has been published yet, the state stays null.
     * Failures are ignored, and the loader is hidden afterwards either way.
     */
    fun refreshTopUpOptions(preFilledCard: MelsaVikCardInfo) = viewModelScope.launch {
        try {
            showLoader(true)
            val recurringCardModel = amountOptionsUseCase.getTopUpOptions(
                profileStorageManagerCU.getMsisdn(), preFilledCard
            )
            stateData.value = stateData.value?.copy(
                topUpOptions = recurringCardModel,
                uiState = MelsaVikUiState.ADD_CARD
            )
        } catch (e: Exception) {
            // Do nothing
        }
        hideLoader()
    }

    /**
     * Requests a digest with fixed card-saving values, publishes it through digestData and toggles
     * the loading flag around the call. A failure clears the flag and shows the DIGEST error.
     */
    fun generateDigest() = viewModelScope.launch {
        try {
            loadingLiveData.value = true
            val generateDigestRequest = GenerateDigestDataRequest(
                amount = 1, saveChecked = true, cardTokenId = null,
                email = null, actionType = "SaveCard",
                segment = "PREPAY"
            )
            val digest = creditCardUseCase.generateDigest(generateDigestRequest, null)
            digestData.value = digest
            loadingLiveData.value = false
        } catch (e: Exception) {
            loadingLiveData.value = false
            handleRecurringError(OfferType.DIGEST, e)
        }
    }

    /**
     * The parameter shadows the variant property, so the caller's value is tracked, not the
     * computed one.
     */
    fun trackVariantSelected(variant: ProductVariant) { analyticsUseCase.trackPageView(variant) }
    fun trackCurrentVariant() { analyticsUseCase.trackProductView(variant) }
    private fun trackEvent(error: String) { analyticsUseCase.trackFormError(variant, error) }

    /**
     * Replaces the card placeholder with the card type, ignoring case. The result is null when no
     * text exists for the key.
     */
    fun getCardSubtitle(savedCard: SavedCardModel): String? {
        val stringProperty = if (isModification() && isSelectedCard(savedCard)) {
            SUBTITLE_CARD_SELECTED_MODIFY
        } else SUBTITLE_CARD_SELECTED
        return textConstantManager.getText(stringProperty)?.replace(CARD, savedCard.savedCardType, true)
    }

    /**
     * Returns null for a null amount. The amount placeholder is replaced ignoring case, but the
     * bonus placeholder only on an exact-case match.
     */
    fun getAmountSubtitle(amount: SelectedOption?): String? {
        if (amount == null) return null
        val stringProperty = if (isModification() && isAmountSelected(amount.amountText)) {
            SUBTITLE_AMOUNT_SELECTED_MODIFY
        } else {
            SUBTITLE_AMOUNT_SELECTED
        }
        val bonusText = getBonusText(amount)
        return textConstantManager.getText(stringProperty)?.replace(AMOUNT, amount.label, true)?.replace(BONUS, bonusText)
    }

    fun getBundleSubtitle(selectedBundleModel: RecurringBundleModel): String? {
        val stringProperty = if (isModification() && isSelectedBundle(selectedBundleModel)) {
            SUBTITLE_BUNDLE_SELECTED_MODIFY
        } else SUBTITLE_BUNDLE_SELECTED
        return textConstantManager.getText(stringProperty)?.replace(BUNDLE, selectedBundleModel.title, true)
    }

    /**
     * Gives null when no bundle in the list is checked.
     */
    fun getDefaultBundleSubtitle(bundlesModel: List<RecurringBundleModel>): String? {
        return bundlesModel.find { it.checked }?.let { getBundleSubtitle(it) }
    }

    /**
     * Returns the chosen key itself rather than text looked up from it. A null email never counts
     * as matching.
     */
    fun getEmailSubtitle(currentEmail: String?): String {
        return if (isModification() && isEmailSelected(currentEmail)) {
            SUBTITLE_EMAIL_SELECTED_MODIFY
        } else SUBTITLE_EMAIL_SELECTED
    }

    fun getDateSubtitle(selectedDay: Int, localDateTime: LocalDateTime): String {
        val stringProperty = if (isModification() && isDaySelected(selectedDay)) {
            SUBTITLE_DAY_SELECTED_MODIFY
        } else SUBTITLE_DAY_SELECTED
        // Returns an empty string when the formatter gives null.
        return recurringDateMapper.format(stringProperty, selectedDay, localDateTime).orEmpty()
    }

    fun getAmountColor(selectedAmount: SelectedOption): Int {
        return resolveTextColor(isAmountSelected(selectedAmount.amountText))
    }

    private fun getBonusText(amount: SelectedOption): String {
        return topUpBonusHelper.buildBonusText(amount.key)
    }

    fun getBundleColor(selectedBundleModel: RecurringBundleModel): Int {
        return resolveTextColor(isSelectedBundle(selectedBundleModel))
    }

    fun getCardColor(savedCard: SavedCardModel): Int {
        return resolveTextColor(isSelectedCard(savedCard))
    }

    fun getDayColor(selectedDay: Int): Int {
        return resolveTextColor(isDaySelected(selectedDay))
    }

    fun getEmailColor(currentEmail: String): Int {
        return resolveTextColor(isEmailSelected(currentEmail))
    }

    // Properties
    fun getLoading(): LiveData<Boolean> = loadingLiveData
    fun getActivating(): LiveData<Boolean> = activatingLiveData
    fun getStateLiveData(): LiveData<MelsaVikUiModel?> = stateData
    fun getAmounts(): LiveData<List<SelectedOption>?> = amountsLiveData
    fun getBundles(): LiveData<List<RecurringBundleModel>?> = bundlesLiveData
    fun getStatusLiveData(): LiveData<ResultCode> = statusData
    fun getDigestLiveData(): LiveData<String> = digestData
    fun getSelectedBundle(): RecurringBundleModel? = selectedBundle
    fun hasSelectedAmount(): Boolean = selectedAmount != null
    fun hasSelectedBundle(): Boolean = selectedBundle != null

    /**
     * Stores the choice and publishes a copy of the loaded options in which only the entry with
     * the same key is checked. Example: keys A, B and C with B chosen gives checked false, true,
     * false. The list is null before fetchServices publishes a state, and stateData itself is left
     * unchanged.
     */
    fun selectAmount(selectedAmount: SelectedOption) {
        this.selectedAmount = selectedAmount
        amountsLiveData.value = stateData.value?.topUpOptions?.topUpAmountOptions?.map {
            it.copy(checked = it.key == selectedAmount.key)
        }
    }

    private fun isAmountSelected(textAmount: String): Boolean = validator.matchesAmount(textAmount, recurringSubscription)
    private fun isDaySelected(selectedDay: Int): Boolean = validator.matchesDay(selectedDay, recurringSubscription)
    private fun isEmailSelected(currentEmail: String?): Boolean = currentEmail != null && validator.matchesEmail(currentEmail, recurringSubscription)

    /** The bank page that saves a new card has answered: nothing is being activated any more. */
    fun clearActivation() {
        activatingLiveData.value = false
    }

    /**
     * Does the same as selectAmount for bundles, matching on bundleId, and leaves stateData
     * untouched.
     */
    fun selectBundle(selectedBundle: RecurringBundleModel) {
        this.selectedBundle = selectedBundle
        bundlesLiveData.value = stateData.value?.bundles?.map {
            it.copy(checked = selectedBundle.bundleId == it.bundleId)
        }
    }

    /**
     * Decided entirely by the validator. Before fetchServices succeeds it receives null.
     */
    fun isModification(): Boolean = validator.isModificationOf(recurringSubscription)
}
