/*
 * Loads usage data for the usage screen and publishes it as a UsageState through a single
 * LiveData. Construction clears the store and starts a fetch. Each fetch posts Loading, then
 * either Success with the model and its collected limits, or an Error whose UI depends on the
 * exception. Failures are logged, and they are reported to analytics when online. Profile-storage
 * reads are passed straight through.
 */
package app.usage.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.parseErrorBody
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import app.usage.collectLimits
import dxl.error.ErrorResponse
import error.ErrorUI
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UsageViewModel(private val dataManager: DataManager,
                     private val profileStorageManagerCU: ProfileStorageManager,
                     private val application: Application) : BaseErrorViewModel() {
    /**
     * Created on first access; fetchUsage writes it and usageLiveData exposes the same instance
     * read-only.
     */
    val usageStateLiveData: MutableLiveData<UsageState> by lazy { MutableLiveData<UsageState>() }

    init {
        // The first fetch can fail (offline) before the injector sets the base data manager, which its error UI reads.
        baseDataManager = dataManager
        clearStore()
        fetchUsage()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    private fun reportUsageError(e: Exception) {
        // When the DXL manager reports offline, nothing is tracked; fetchUsage still sets the
        // error state.
        if (dataManager.getDxlManager().isOnline()) {
            val cuApp = application as CuApplication
            // An HTTP 404 gives "[404]", so the tracked error reads "dxl_usage_consumption_error
            // [404]"; any other exception gives "[Generic Error]".
            val errorCode = if ((e as? HttpException) != null) {
                """[${e.code()}]"""
            } else {
                "[Generic Error]"
            }
            val error = TealiumDataMap().apply {
                put(TealiumHelper.EventKey.PAGE_VIEW.toString(), "Usage")
                put(TealiumHelper.EventKey.PAGE_ERROR.toString(), "dxl_usage_consumption_error $errorCode")
            }
            cuApp.trackEvent2(error)
        }
    }

    private fun getStateLiveData(): MutableLiveData<UsageState> = usageStateLiveData

    /**
     * Posts Loading first, then waits delayDuration milliseconds (250 by default) only when delay
     * is true, then asks the DXL manager for usage with refresh passed through.
     */
    fun fetchUsage(refresh: Boolean = false, delay: Boolean = false, delayDuration: Long = 250) = viewModelScope.launch {
        try {
            getStateLiveData().value = UsageState.Loading

            if (delay) {
                kotlinx.coroutines.delay(delayDuration)
            }
            val model = dataManager.getDxlManager().getUsage(refresh)
            // Both values come from the one fetched model, so the limits match the usage shown.
            getStateLiveData().value = UsageState.Success(model, model.checkerModel.collectLimits())

        } catch (e: Exception) {
            this@UsageViewModel.logError(e)
            reportUsageError(e)
            when {
                // No-internet errors use the skate error UI and are the only branch passing false
                // as the second argument.
                e is NoInternetException -> getStateLiveData().value = UsageState.Error(createSkateErrorUi(), false)
                e is HttpException -> {
                    // A 503 maps to the maintenance UI; any other HTTP code, such as 404, has its
                    // error body parsed and mapped by toErrorState.
                    if (e.code() == 503) getStateLiveData().value = UsageState.Error(createMaintenanceUi())
                    else getStateLiveData().value = UsageState.Error(e.parseErrorBody().toErrorState())
                }
                else -> getStateLiveData().value = UsageState.Error(createGenericErrorUi())
            }
        }
    }

    fun isStorageReady() = profileStorageManagerCU.isStorageReady()
    fun getProfileId() = profileStorageManagerCU.getProfileId()

    val usageLiveData: LiveData<UsageState> get() = getStateLiveData()

    fun getUsageConfig() = dataManager.observeLoginState()

    /**
     * Only code "1012" with a message containing the renewal-succeeded-but-bundle-failed text maps
     * to the insufficient-credits UI; a null response, another code or a null message falls back
     * to the generic error UI.
     */
    private fun ErrorResponse?.toErrorState(): ErrorUI {
        if (this?.code == "1012" &&
                this.message?.contains("Service renewal succesful but bundle failed due to credits") == true)
            return generateErrorUI(
                    getTextOrDefault("bundles_activation_success_insufficient_credits_title"),
                    getTextOrDefault("bundles_activation_success_insufficient_credits_subtitle"),
                    R.drawable.ic_error_warning
            )

        return createGenericErrorUi()
    }

    /** Whether the top-up tab shows the taxation-info card (the app setting turns it on). */
    fun hasUsage(): Boolean = profileStorageManagerCU.isTaxationInfoEnabled()

    /** Where the taxation-info card leads, or null. */
    fun getTaxationUrl(): String? = profileStorageManagerCU.getTaxationInfoUrl()
}
