/*
 * Loads the top-up options, the terms text and the excluded amounts for the current customer, and
 * publishes them through LiveData for the screen to observe. loadTopUpOptions starts the three
 * requests at the same time and waits for all of them. It then feeds the options and the excluded
 * amounts into the wheel transformer to build the result. The terms title and body are picked by
 * the profile's hybrid flag, and any failure is turned into an error screen by handleError.
 */
package app.feature.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseErrorViewModel
import billing.PaymentPlan
import billing.isHybrid
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.exception.ValidationException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import gr.fenvomex.vodafone.R
import app.util.HybridHideAndSeek
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import app.payment2.TopUpOptionsResponse
import retrofit2.HttpException
import app.settings.TextProvider
import topup2.TopUpExcludedAmountsModel
import wheel.TopUpAmountResult
import wheel.TopUpAmountWheelTransformer

class TopUpAmountViewModel(
    private val dataManager: DataManager,
    private val textConstantsManager: TextProvider,
    private val hybridHideAndSeek: HybridHideAndSeek,
    private val topUpAmountWheelTransformer: TopUpAmountWheelTransformer
) : BaseErrorViewModel() {

    /**
     * Each holder is created on first access. Outside callers get these holders only through the
     * getters below.
     */
    private val optionsData by lazy { MutableLiveData<TopUpOptionsResponse>() }
    private val resultData by lazy { MutableLiveData<TopUpAmountResult>() }
    private val termsData by lazy { MutableLiveData<TermsResponse>() }

    init {
        clearStore()
    }

    /**
     * Picks the header pair and icon by exception type. A 503 shows the maintenance screen. Any
     * other HTTP code, and any unlisted exception, gets the same system-error screen.
     */
    private fun handleError(e: Exception) {
        logError(e)

        when (e) {
            is NoInternetException -> {
                val result = (baseDataManager).getHeaders()
                showErrorUI(
                    result.first,
                    result.second,
                    true,
                    R.drawable.ic_error_skate
                )
            }
            is ValidationException -> {
                // The second argument is the fallback text. The title can still come back null, so
                // it is defaulted to an empty string when shown.
                val title = textConstantsManager.getText("top_up_online_amount_limit_reached_title",
                    "Εχεις ξεπεράσει το όριο επέκτασης για αυτό τον μήνα")
                val body = textConstantsManager.getText("top_up_online_amount_limit_reached_subtitle",
                    "Ξανα προσπάθησε αργότερα")

                showErrorUI(title ?: "", body, true, R.drawable.ic_error_generic, true)
            }
            is HttpException -> {
                if (e.code() == 503) {
                    val result = (baseDataManager).getSettings()
                    showErrorUI(result.first, result.second, true, R.drawable.ic_maintenance)
                } else {
                    val result = (baseDataManager).getCookies()
                    showErrorUI(result.first, result.second, true, R.drawable.ic_system_error)
                }
            }
            else -> {
                val result = (baseDataManager).getCookies()
                showErrorUI(result.first, result.second, true, R.drawable.ic_system_error)
            }
        }
    }

    /**
     * Reads the profile on every call, so the title follows the current hybrid state. A null title
     * from either branch becomes an empty string.
     */
    fun getTermsTitle(terms: TermsResponse) : String {
        val profile = getCustomerProfile()
        val isHybrid = profile.isHybrid
        return if (isHybrid) {
            terms.pageGroup.title
        } else {
            terms.pageGroup.onlineTopUpTermsTitle
        } ?: ""
    }

    /**
     * Hybrid customers get the content stored under a fixed key, and others get the online terms
     * content. Null becomes an empty string.
     */
    fun getTermsText(terms: TermsResponse) : String {
        val profile = getCustomerProfile()
        val isHybrid = profile.isHybrid
        return if (isHybrid) {
            terms.pageGroup.getContentForKey("Hybrid_TopUp_Screen_Terms_And_Conditions_Details")
        } else {
            terms.pageGroup.onlineTopUpTermsContent
        } ?: ""
    }

    override fun onCleared() {
        super.onCleared()
        this.releaseOwner()
    }

    private fun termsLiveDataInternal() : MutableLiveData<TermsResponse> {
        return termsData
    }

    private fun optionsLiveDataInternal() : MutableLiveData<TopUpOptionsResponse> {
        return optionsData
    }

    private fun resultLiveDataInternal() : MutableLiveData<TopUpAmountResult> {
        return resultData
    }

    fun getHybridHideAndSeek() : HybridHideAndSeek {
        return hybridHideAndSeek
    }

    fun getTermsLiveData() : LiveData<TermsResponse> {
        return termsLiveDataInternal()
    }

    fun getResultLiveData() : LiveData<TopUpAmountResult> {
        return resultLiveDataInternal()
    }

    /**
     * This getter returns the mutable holder, so callers can also set the options value.
     */
    fun getOptionsLiveData() : MutableLiveData<TopUpOptionsResponse> {
        return optionsLiveDataInternal()
    }

    fun getCustomerProfile() : PaymentPlan {
        return (dataManager).observeLoginState()
    }

    /**
     * coroutineScope makes a failure in any async child cancel its siblings and rethrow here. The
     * catch then sends it to handleError, skipping the remaining steps of the block.
     */
    fun loadTopUpOptions(identifier: String?): Job = viewModelScope.launch {
        try {
            coroutineScope {
                showLoader()

                val profile = getCustomerProfile()
                val isHybrid = profile.isHybrid

                // The terms key depends on the hybrid flag, matching the split in getTermsTitle
                // and getTermsText.
                val termsIdentifier = if (isHybrid) {
                    "Hybrid_TopUp_Terms"
                } else {
                    "TopUp_Method_Online_Channel_Terms"
                }

                val termsRequest = async {
                    // Sets termsData as soon as the terms arrive. viewModelScope runs on the main
                    // dispatcher, so setting value here is allowed.
                    termsLiveDataInternal().value = (dataManager).getCuManager().getTerms(termsIdentifier)
                }

                val optionsRequest = async {
                    (dataManager).getDxlManager().getFriendDetails(identifier.orEmpty())
                }

                // Excluded amounts are optional: fall back to an empty model on failure
                val creditLimitRequest = async {
                    // The failure is caught inside the child, so a missing credit limit neither
                    // cancels the other requests nor reaches handleError.
                    try {
                        (dataManager).getCuManager().getCreditLimit()
                    } catch (e: Exception) {
                        TopUpExcludedAmountsModel()
                    }
                }

                // Awaiting all three before publishing means options and result are only set once
                // every request has finished.
                termsRequest.await()
                val optionsResponse = optionsRequest.await()
                val creditLimitResponse = creditLimitRequest.await()

                optionsLiveDataInternal().value = optionsResponse
                // Combines the options with the excluded amounts; on a credit-limit failure, the
                // excluded amounts are the empty default model.
                resultLiveDataInternal().value = topUpAmountWheelTransformer.transform(optionsResponse, creditLimitResponse)

                hideLoader()
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

}
