/*
 * Redeems a scratch card and checks shake-bundle eligibility, publishing results through two
 * LiveData streams that a screen observes. scratchCardTopUp posts the redeemed amount to the
 * balance stream, after passing it through CommonUtils.formatNumber with a two-decimal pattern.
 * Any failure there goes to showErrorUI, with a title chosen by exception type.
 * checkUsersEligibility is a separate call that takes the new balance string and posts a Triple of
 * eligibility flag, response and that same balance. This class never passes the balance between
 * the two calls, so the caller must supply it.
 */
package app.topup.scratch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.parseErrorBody
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.ui.base.BaseErrorViewModel
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import shake.EligibleShakeBundlesResponse
import util.CommonUtils

class ScratchCardViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    /**
     * Created lazily; the Triple holds the eligible flag, the response (null when not eligible)
     * and the balance string echoed back from the caller.
     */
    private val eligibilityLiveData by lazy {
        MutableLiveData<Triple<Boolean, EligibleShakeBundlesResponse?, String>>()
    }
    private val balanceLiveData by lazy {
        MutableLiveData<String>()
    }

    init {
        clearStore()
    }

    /**
     * Function that handles the scratch card activation errors.
     */
    private fun toActivationErrorKey(message: String?): String {
        // Trimming lets messages with surrounding whitespace still match; a null message or any
        // unlisted text falls to else and passes a null key to getTextOrDefault.
        val key = when (message?.trim()) {
            "Incorrect Scratch Card format" -> "top_up_scratch_card_activation_error_invalid_format"
            "Scratch Card does not exist" -> "top_up_scratch_card_activation_error_does_not_exist"
            "Scratch Card already used" -> "top_up_scratch_card_activation_error_already_used"
            "Subscriber Activity Barred" -> "top_up_scratch_card_activation_error_user_barred"
            else -> null
        }
        return getTextOrDefault(key)
    }

    /**
     * Function that handles scratch card activation call.
     */
    fun scratchCardTopUp(scratchCardNumber: String) = viewModelScope.launch {
        try {
            showLoader()
            // Runs on the viewModelScope main dispatcher, unlike the eligibility call, which
            // switches to Dispatchers.IO.
            val top = dataManager.getDxlManager().redeemScratchCard(scratchCardNumber)

            val currentStr = top.amount?.amount.toString()
            val amount: Double = currentStr.toDouble()

            balanceLiveData.value = String.format("%s", CommonUtils.formatNumber(amount, "%.2f"))
        } catch (e: Exception) {
            hideLoader()
            logError(e)
            // Checked in order: NoInternetException, then HttpException split on status 503, then
            // any other exception.
            when (e) {
                is NoInternetException -> {
                    val (title, desc) = baseDataManager.getHeaders()
                    showErrorUI(
                        title,
                        desc,
                        drawableId = R.drawable.ic_error_skate
                    )
                }
                is HttpException -> {
                    if (e.code() == 503) {
                        // Handle Maintenance
                        val (title, desc) = baseDataManager.getSettings()
                        showErrorUI(
                            title = title,
                            subtitle = desc,
                            drawableId = R.drawable.ic_maintenance
                        )
                    } else {
                        // For HTTP errors other than 503, the parsed body's message selects the
                        // title through toActivationErrorKey; a null parse result sends a null
                        // message and so the default text.
                        val error = e.parseErrorBody()
                        showErrorUI(
                            title = toActivationErrorKey(error?.message),
                            subtitle = "",
                            drawableId = R.drawable.ic_error_generic
                        )
                    }

                }
                else -> {
                    val (title, desc) = baseDataManager.getCookies()
                    showErrorUI(
                        title,
                        desc,
                        drawableId = R.drawable.ic_error_generic
                    )
                }
            }
        }
    }

    /**
     * Returns eligibility live data.
     */
    fun getEligibilityResult(): LiveData<Triple<Boolean, EligibleShakeBundlesResponse?, String>> =
        eligibilityLiveData

    /**
     * Returns Balance live data.
     */
    fun getBalanceResult(): LiveData<String> =
        balanceLiveData

    /**
     * Function called for balance check, that checks if users are eligible.
     */
    fun checkUsersEligibility(newBalance: String) = viewModelScope.launch {
        try {
            // The result is assigned back on the scope's main dispatcher, which LiveData.setValue
            // requires.
            val shakeEligibility = withContext(Dispatchers.IO) {
                dataManager.getDxlManager().getCreditCardInfo()
            }
            // Any non-null response counts as eligible; its contents are not inspected here.
            if (shakeEligibility != null) {
                eligibilityLiveData.value = Triple(true, shakeEligibility, newBalance)
            } else {
                eligibilityLiveData.value = Triple(false, null, newBalance)
            }

        } catch (e: Exception) {
            logError(e)
            // Failures report not eligible instead of showing an error UI, so the observer still
            // receives the balance.
            eligibilityLiveData.value = Triple(false, null, newBalance)
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }
}
