/*
 * Loads top-up amount options, keeps only four fixed amounts, turns them into UI items and
 * publishes them through LiveData, then moves the card selection one step after a delay. Terms
 * content is fetched once at construction into a private field and only reaches observers when
 * publishSelectedTerm is called. fetchData shows a loader, publishes either the items or a generic
 * error state, and hides the loader in every case. The two track methods only forward to the
 * analytics tracker.
 */
package pelribex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import amounts.LiquidIntroAmount as PelriBexAmount
import app.analytics.tealium2.AnalyticsTracker
import liquidui.UiTransformer
import app.data.manager.DataManager
import app.topup.model.TopUpOptionModel
import app.topup.usecase.TopUpOptionsUseCase
import app.ui.base.BaseErrorViewModel
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.theme.CardTheme
import gr.fenvomex.vodafone.R
import repository.TermsRepo

class PelriBexViewModel (
    private val termsRepo: TermsRepo,
    private val analyticsUseCase: AnalyticsTracker,
    private val amountOptionsUseCase: TopUpOptionsUseCase,
    private val dataManager: DataManager,
    private val uiTransformer: UiTransformer,
) : BaseErrorViewModel() {

    private var animationJob: Job? = null

    /**
     * Options are kept only when their value string equals one of these exactly.
     */
    private val amountValues = listOf("800", "1200", "1500", "2000")

    private var selectedTerm: PageGroup? = null

    init {
        loadLiquidTerms()
    }

    /** LiveData for the selected term content. */
    val selectedTermLiveData: LiveData<PageGroup?>
        get() = selectedTermState

    private val selectedTermState: MutableLiveData<PageGroup?>
        by lazy {
            MutableLiveData()
        }

    private var amountOptionsResult: TopUpOptionModel? = null

    val items: LiveData<List<PelriBexAmount>>
        get() = itemsState

    fun getAmountOptionsResult(): TopUpOptionModel? = amountOptionsResult

    private val itemsState: MutableLiveData<List<PelriBexAmount>>
            by lazy { MutableLiveData() }

    fun animateList() {
        // Cancelling the previous job keeps a single pending selection step at a time.
        animationJob?.cancel()

        animationJob = viewModelScope.launch {
            if (isActive) {
                // This is one step, not a loop: after 2500 ms the selection advances once, and it
                // advances again only if animateList is called again.
                delay(2500)

                val currentItems = items.value ?: emptyList()
                val currentIndex = currentItems.indexOfFirst { it.card.isSelected }
                // Wrap around to the first item after the last one
                val nextIndex = if (currentIndex >= currentItems.lastIndex) -1 else currentIndex

                val updated = currentItems.mapIndexed { index, item ->
                    item.copy(card = item.card.copy(isSelected = index == nextIndex + 1))
                }
                itemsState.value = updated
            }
        }
    }

    private fun loadLiquidTerms(): Job =
        viewModelScope.launch {
            try {
                // A failed load leaves selectedTerm null, so a later publishSelectedTerm emits
                // null.
                selectedTerm = termsRepo.getTerms(ARG_FORM_LIQUID_INTRO, CONTENT_POSITION)?.pageGroup
            } catch (e: Exception) {
                selectedTerm = null
            }
        }

    fun fetchData() {
        viewModelScope.launch {
            try {
                showLoader()
                val result = amountOptionsUseCase.getTopUpOptions(null, null)
                amountOptionsResult = result
                val items = result.topUpAmountOptions.filter { it.value in amountValues }
                val mainOffer = dataManager.getDxlManager().getCurrentSubscription()
                // When the result carries no VAT, the rate falls back to DEFAULT_VAT, 10.0.
                val vat = result.topupVat?.toDouble() ?: DEFAULT_VAT
                val transformedItems = uiTransformer.transform(
                    optionsList = items,
                    mainOffer = mainOffer,
                    vatRate = vat
                )
                if (transformedItems.isNotEmpty()) {
                    itemsState.value = transformedItems
                    // Started only after the items are set, because the step reads items.value.
                    animateList()
                } else {
                    showEmptyState()
                }
            } catch (e: Exception) {
                // Any exception from the use case, the subscription lookup or the transform ends
                // up here, and the finally block still hides the loader.
                handleError(e, theme = CardTheme.Default)
            } finally {
                hideLoader()
            }
        }
    }

    /**
     * Publishes the loaded term content to [selectedTermLiveData].
     */
    fun publishSelectedTerm() {
        // Emits whatever has loaded at call time, so it is null if the terms load has not finished
        // yet.
        selectedTermState.value = selectedTerm
    }

    /** No amount to show: the sheet shows the generic error in place of the amounts. */
    private fun showEmptyState() {
        val texts = dataManager.getGenericErrorTexts()
        showErrorUI(texts.first, texts.second, drawableId = R.drawable.ic_system_error)
    }

    fun trackAcceptClick() {
        analyticsUseCase.trackFormStart()
    }

    fun trackDeclineClick() {
        analyticsUseCase.trackPageView()
    }

    companion object {
        private const val DEFAULT_VAT = 10.0
        private const val ARG_FORM_LIQUID_INTRO = "liquid_content_intro"
        private const val CONTENT_POSITION = 3
    }
}
