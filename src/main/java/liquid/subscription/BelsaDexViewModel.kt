/*
 * Backs a subscription summary screen: fetchNetworkCalls turns the top-up options in
 * topUpCardResponse and the user's tariff into a BelsaDexModel on summary, while a separate
 * coroutine caches terms. The model's callbacks route user actions back in: a CTA click tracks
 * analytics and posts a SubscriptionPassData on passData, and a tell-me-more click publishes the
 * cached terms on termsLiveData. topUpCardResponse must be assigned before fetchNetworkCalls runs,
 * or the error UI is shown.
 */
package liquid.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.tealium2.AnalyticsTracker
import app.data.manager.DataManager
import app.topup.model.TopUpOptionModel
import app.ui.base.BaseErrorViewModel
import bullets.BulletsTransformer
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import kotlinx.coroutines.launch
import belsadex.BelsaDexModel
import repository.TermsRepo
import app.theme.CardTheme
import app.topup.option.SelectedOption

class BelsaDexViewModel(
    private val termsRepo: TermsRepo,
    private val analyticsUseCase: AnalyticsTracker,
    private val dataManager: DataManager,
    private val bulletsTransformer: BulletsTransformer
) : BaseErrorViewModel() {

    companion object

    /**
     * Read only when fetchNetworkCalls or a CTA click runs, so a later assignment affects the next
     * fetch and the next posted selection.
     */
    var topUpCardResponse: TopUpOptionModel? = null
    private var terms: PageGroup? = null

    private val summaryState by lazy { MutableLiveData<BelsaDexModel>() }
    private val termsState by lazy { MutableLiveData<PageGroup?>() }
    private val passDataState by lazy { MutableLiveData<SubscriptionPassData>() }

    val passData: LiveData<SubscriptionPassData> get() = passDataState
    val summary: LiveData<BelsaDexModel> get() = summaryState
    val termsLiveData: LiveData<PageGroup?> get() = termsState

    /**
     * A null response or null card list yields an empty list, and each card goes through copy() so
     * the posted data holds separate card objects.
     */
    private fun postSelection(selectedOption: SelectedOption?, selectedColor: Int) {
        val cardList = topUpCardResponse?.topUpCardList
            ?.map { it.copy() }.orEmpty()

        passDataState.value =
            SubscriptionPassData(
                selectedOption = selectedOption,
                topUpCardList = cardList,
                selectedColor = selectedColor
            )
    }

    fun fetchNetworkCalls() = viewModelScope.launch {
        showLoader(true)
        // Starts its own coroutine and is not awaited, so terms may still be null when the summary
        // is shown.
        loadLiquidTerms()
        try {
            val optionList = topUpCardResponse?.topUpAmountOptions
            // A null response and an empty option list both end in the system error UI, and no
            // summary is posted.
            if (optionList.isNullOrEmpty()) {
                val errorUi = createSystemErrorUi()
                showErrorUI(errorUi.title, errorUi.subtitle, drawableId = errorUi.drawableId)
                return@launch
            }
            val userProfile = dataManager.getCuManager().getTariff()
            summaryState.value = BelsaDexModel(
                subscriptions = bulletsTransformer.transform(
                    topUpCardResponse?.topUpAmountOptions.orEmpty(),
                    userProfile
                ),
                onCtaButtonClicked = { selectedAmount, color ->
                    analyticsUseCase.trackFormStepSubscription()
                    postSelection(selectedOption = selectedAmount, selectedColor = color)
                },
                onTellMeMoreClicked = {
                    refreshTerms()
                }
            )
            hideLoader()
        } catch (e: Exception) {
            // Any exception from the tariff lookup or the bullet transform lands here instead of a
            // summary being posted.
            handleError(e, theme = CardTheme.Default)
        }
    }

    private fun loadLiquidTerms() = viewModelScope.launch {
        // Failures are swallowed and leave terms null, so refreshTerms then publishes null.
        terms = try {
            termsRepo.getTerms("liquid_content_subscription", 3)?.pageGroup
        } catch (e: Exception) {
            null
        }
    }

    fun refreshTerms() {
        termsState.value = terms
    }

}
