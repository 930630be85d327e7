/*
 * Loads terms or FAQ content for the burger menu's content screens. Nothing is fetched on
 * creation: the caller picks a FaqsType and calls loadTerms, whose result is published through
 * termsResponse.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class BurgerMenuContentViewModel @Inject constructor(private val dataManager: DataManager,
                                                     private val urbanHelper: UrbanHelper) : BaseViewModel() {

    init {
        logInit()
    }

    private val mutableTermsResponse: MutableLiveData<TermsResponse> by lazy {
        MutableLiveData<TermsResponse>()
    }

    val termsResponse: LiveData<TermsResponse> get() = mutableTermsResponse

    /**
     * Passes the type's faqsKey to the terms request, so FIVE_DIGITS asks for
     * "barring_five_digits_faqs". A later call overwrites the earlier result, and hideLoader is
     * skipped when an exception goes to handleError.
     */
    fun loadTerms(faqsType: FaqsType) = viewModelScope.launch {
        try {
            showLoader()
            mutableTermsResponse.value = dataManager.cu.getTerms(faqsType.faqsKey)
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }
}
