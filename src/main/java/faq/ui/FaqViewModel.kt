/*
 * Holds the selected FaqType and the content pages loaded for it. selectFaqType stores the type,
 * then a coroutine resolves the content key, fetches the terms through the data manager and
 * converts them into pages for itemsLiveData.
 */
package faq.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.ui.base.BaseErrorViewModel
import app.util.HybridHideAndSeek
import billing.isPrePayLiquid
import kotlinx.coroutines.launch
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page

class FaqViewModel(private val dataManager: DataManager, private val hideAndSeek: HybridHideAndSeek) : BaseErrorViewModel() {
    private val itemsLiveDataOf by lazy { MutableLiveData<List<Page>>() }
    private val faqTypeMutableLiveData by lazy { MutableLiveData<FaqType?>() }

    val faqTypeLiveData: LiveData<FaqType?>
        get() = faqTypeMutableLiveData

    val itemsLiveData: LiveData<List<Page>>
        get() = itemsLiveDataOf

    init {
        clearStore()
    }

    fun selectFaqType(faqsType: FaqType?) {
        faqTypeMutableLiveData.value = faqsType
        loadTerms(faqsType)
    }

    private fun resolveFaqsKey(faqsType: FaqType): String {
        // FAQS for a prepay liquid login uses "faqs_liquid"; TERMS, for example, uses
        // "prelogin_terms" whatever the login state.
        return if (faqsType == FaqType.FAQS && dataManager.observeLoginState().isPrePayLiquid) {
            "faqs_liquid"
        } else {
            faqsType.faqsKey
        }
    }

    private fun loadTerms(faqsType: FaqType?) = viewModelScope.launch {
        try {
            // A null type returns before showLoader, so the loader state is left as it was.
            if (faqsType == null) return@launch
            showLoader()
            itemsLiveDataOf.value = hideAndSeek.getMenuContentPages(
                dataManager.getCuManager().getTerms(
                    resolveFaqsKey(faqsType)
                )
            )
            hideLoader()
        } catch (exception: Exception) {
            // A failure skips hideLoader here and hands the exception to handleError; items keep
            // their previous value.
            handleError(exception)
        }
    }

    companion object
}
