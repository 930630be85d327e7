/*
 * Loads the data for the online top-up screen: first the terms text from cu, then the top-up
 * options from dxl, optionally for a friend's number. Both results go into LiveData that the
 * screen observes. Any exception from either call goes to handleDxlError, which chooses a title,
 * subtitle and icon for showErrorUI based on the exception type. The calls run one after the
 * other, so if the terms request fails, the options are never fetched.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.exceptions.EmptyTopUpAmountsException
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.network.messages.dxl.payment.TopUpOptionsResponse
import com.obredor.storage.cu.TextConstantsManagerCU
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TopUpAmountViewModel @Inject constructor(
        private val dataManager: DataManager,
        private val textConstantsManager: TextConstantsManagerCU) : BaseViewModel() {

    init {
        logInit(this)
    }

    private val mutableTopUpOptions: MutableLiveData<TopUpOptionsResponse> by lazy {
        MutableLiveData<TopUpOptionsResponse>()
    }

    private val mutableTermsResponse: MutableLiveData<TermsResponse> by lazy {
        MutableLiveData<TermsResponse>()
    }

    /**
     * Unlike termsResponse, this is exposed as MutableLiveData, so code outside the class can also
     * set it.
     */
    val topUpOptionsResponse: MutableLiveData<TopUpOptionsResponse>
        get() = mutableTopUpOptions

    val termsResponse: LiveData<TermsResponse>
        get() = mutableTermsResponse

    fun loadTopUpOptions(friendMsisdn: String? = null) = viewModelScope.launch {
        try {
            showLoader()

            mutableTermsResponse.value = dataManager.cu.getTerms("TopUp_Method_Online_Channel_Terms")
            // Runs only if getTerms succeeded; if this call then fails, the terms value has
            // already been published.
            mutableTopUpOptions.value = dataManager.dxl.getTopUpOptions(friendMsisdn)

            hideLoader()
        } catch (ex: Exception) {
            handleDxlError(ex)
        }
    }

    /**
     * Logs the exception, then chooses the message and icon by exception type. Every branch passes
     * true as the third argument to showErrorUI.
     */
    private fun handleDxlError(ex: Exception) {
        logE(this, ex)

        when (ex) {
            is NoInternetException -> {
                val noInternetError = baseDataManager
                        .noInternetError
                showErrorUI(noInternetError.first,
                        noInternetError.second,
                        true,
                        R.drawable.ic_error_skate)
            }

            is EmptyTopUpAmountsException -> {
                // Texts are looked up by key, with a built-in fallback. A null title becomes an
                // empty string, while the subtitle is passed on as returned. This is the only
                // branch that passes a fifth argument.
                val noInternetError = textConstantsManager.getText("top_up_online_amount_limit_reached_title", "Εχεις ξεπεράσει το όριο επέκτασης για αυτό τον μήνα")
                showErrorUI(noInternetError ?: "",
                        textConstantsManager.getText("top_up_online_amount_limit_reached_subtitle", "Ξανα προσπάθησε αργότερα"),
                        true,
                        R.drawable.ic_error_generic,
                        true)
            }

            is HttpException -> {

                // Example: HTTP 503 shows the unavailability text with the maintenance icon. A 500
                // or 404 falls through to the generic text with the system-error icon, the same
                // result as the else branch.
                if (ex.code() == 503) {
                    val unavailabilityError = baseDataManager
                            .unavailabilityError

                    showErrorUI(unavailabilityError.first,
                            unavailabilityError.second,
                            true,
                            R.drawable.ic_maintenance)
                } else {
                    val genericError = baseDataManager
                            .genericError

                    showErrorUI(genericError.first,
                            genericError.second,
                            true,
                            R.drawable.ic_system_error)
                }
            }

            else -> {
                val genericError = baseDataManager
                        .genericError

                showErrorUI(genericError.first,
                        genericError.second,
                        true,
                        R.drawable.ic_system_error)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
