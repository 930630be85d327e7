/*
 * Redeems a scratch card and checks whether the user can get shake bundles, publishing each result
 * through read-only LiveData for the screen to observe. scratchCardTopUp shows a loader, calls the
 * dxl service, formats the returned amount and hides the loader. Failures go to showErrorUI, with
 * the drawable chosen by the exception type. checkUsersEligibility takes the new balance,
 * presumably the one just published, and passes it through unchanged with the eligibility outcome.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import app.billing.parseErrorBody
import shake.EligibleShakeBundlesResponse
import com.obredor.utils.VodafoneAppUtils

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class ScratchCardViewModel @Inject constructor(
    private val dataManager: DataManager
) : BaseViewModel() {

    /**
     * Created lazily on first access; observers only see it through the read-only getter below.
     */
    private val scratchCardTopUpNewAmountData by lazy { MutableLiveData<String>() }
    val scratchCardTopUpNewAmount: LiveData<String>
        get() { return scratchCardTopUpNewAmountData }

    /**
     * Triple holds the eligibility flag, the bundles response (null whenever the flag is false)
     * and the newBalance argument as given.
     */
    private val buzzerEligibilityResponseData by lazy { MutableLiveData<Triple<Boolean, EligibleShakeBundlesResponse?, String>>() }
    val buzzerEligibilityResponse: LiveData<Triple<Boolean, EligibleShakeBundlesResponse?, String>>
        get() { return buzzerEligibilityResponseData }

    init {
        logInit(this)
    }

    /**
     * The loader is hidden on both the success path and the catch path, so no outcome leaves it
     * showing.
     */
    fun scratchCardTopUp(scratchCardNumber: String): Job =
        viewModelScope.launch {
            try {
                showLoader()

                val topUpScratchCardResponse =
                    dataManager.dxl.scratchCardTopUp(scratchCardNumber)

                val newAmount = String.format(
                        "%s",
                    VodafoneAppUtils.formatCommaSeparatedDecimal(
                        topUpScratchCardResponse.amount!!.amount.toString().toDouble(),
                        "%.2f"
                    )
                    )
                scratchCardTopUpNewAmountData.value = newAmount
                hideLoader()

            } catch (ex: Exception) {
                hideLoader()
                logE(this, ex)

                if (ex is NoInternetException) {
                    baseDataManager.noInternetError.apply {
                        showErrorUI(
                            this.first,
                            this.second,
                            false,
                            drawableId = R.drawable.ic_error_skate
                        )
                    }

                }else if (ex is HttpException) {
                    // A 503 shows the maintenance drawable; every other HTTP code tries to read a
                    // message from the error body.
                    if (ex.code() == 503) {
                        baseDataManager.unavailabilityError.apply {
                            showErrorUI(
                                this.first,
                                this.second,
                                false,
                                drawableId = R.drawable.ic_maintenance
                            )
                        }
                    } else {
                        // If the parsed body or its error is null, transformToJalsafenError
                        // receives null and falls to its else case.
                        val errorResponse = ex.parseErrorBody()
                        showErrorUI(
                            transformToJalsafenError(errorResponse?.error),
                            "",
                            false,
                            drawableId = R.drawable.ic_error_generic
                        )
                    }
                } else {
                    // Reached for any other exception, including failures from the amount parsing
                    // above.
                    baseDataManager.genericError.apply {
                        showErrorUI(
                            this.first,
                            this.second,
                            false,
                            drawableId = R.drawable.ic_error_generic
                        )
                    }

                }

            }
        }
    /**
     * Only exact, case-sensitive matches of these four messages produce a text key; any other
     * string or null passes null to getTextConstantOrGeneric.
     */
    private fun transformToJalsafenError(error: String?): String {
        val transformedError = when (error) {
            "Incorrect Scratch Card format" -> "top_up_scratch_card_activation_error_invalid_format"
            "User is barred" -> "top_up_scratch_card_activation_error_user_barred"
            "Scratch Card does not exist" -> "top_up_scratch_card_activation_error_does_not_exist"
            "Scratch Card already used" -> "top_up_scratch_card_activation_error_already_used"
            else -> null
        }
        return getTextConstantOrGeneric(transformedError)
    }



    fun checkUsersEligibility(newBalance: String) =
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and execution returns to the launching
                // scope's dispatcher before the LiveData value is set.
                val response = withContext(Dispatchers.IO) {
                    dataManager.dxl.getEligibleShakeBundles()
                }

                 if (response != null) {
                    // user is eligible
                     buzzerEligibilityResponseData.value = Triple(true, response, newBalance)

                } else {
                    // user is not eligible
                     buzzerEligibilityResponseData.value = Triple(false, null, newBalance)

                }

            } catch (ex: Exception) {
                // The top-up already went through, so a failed check counts as not eligible.
                logE(this, ex)
                buzzerEligibilityResponseData.value = Triple(false, null, newBalance)
            }
        }

    /**
     * Logs only after the base class has finished its own cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }




}
