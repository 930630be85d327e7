/*
 * Backs the blocking consent screen. On creation it clears its store and starts loading the
 * description from the customer info. getProfile builds a GdprPermissionsModel from the
 * permissions held in ProfileStorageManager, and updateGdprWithDefaultValues sends that model
 * through dataManager.getDxlManager(). The update publishes a GdprUpdatedModel on result: true on
 * success, or false with an ErrorUI on any exception. Loader state and description errors go
 * through the base class helpers showLoader, hideLoader and handleError.
 */
package ui.gdpr.blocking

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.push.UrbanHelper
import app.session4.NetworkSession
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import error.ErrorUI
import gdpr.GdprUpdatedModel
import app.gdpr2.GdprPermissionsModel
import app.gdpr2.GdprPermissionsModel.CallPermission
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * View model
 */
class GdprBlockingViewModel (
    private val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val application: Application,
    private val ixneBexRepo: NetworkSession
) : BaseErrorViewModel() {

    /**
     * Being lazy, these holders are created on first use, so the writes started from the init
     * block find them whatever the declaration order.
     */
    private val descriptionData by lazy {
        MutableLiveData<String>()
    }

    private val resultData by lazy {
        MutableLiveData<GdprUpdatedModel>()
    }

    init {
        clearStore()

        /**
         * Loads the data
         */
        loadDescription()
    }

    // Unknown values fall back to CallPermission.None
    private fun mapCallPermission(callPermission: String): CallPermission {
        // The stored string is compared with each constant's permission value in turn, and the
        // first match wins.
        return when (callPermission) {
            CallPermission.ALL.permission -> CallPermission.ALL
            CallPermission.None.permission -> CallPermission.None
            CallPermission.ONLY_VF.permission -> CallPermission.ONLY_VF
            else -> CallPermission.None
        }
    }


    /**
     * Reads storage afresh on every call, so the settings click and the accept submission each see
     * the current stored values.
     */
    fun getProfile(): GdprPermissionsModel {
        return GdprPermissionsModel(
            callPermission = mapCallPermission(profileStorageManagerCU.callPermission ?: ""),
            smsPermission = profileStorageManagerCU.isSmsPermission,
            ivrPermission = profileStorageManagerCU.isIvrPermission,
            emailPermission = profileStorageManagerCU.isEmailPermission,
            directPermission = profileStorageManagerCU.isDirectPermission,
            moipPermission = profileStorageManagerCU.isMoipPermission,
            basicPermission = profileStorageManagerCU.isBasicPermission,
            advancedPermission = profileStorageManagerCU.isAdvancedPermission
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, once the base class has done its own clean-up.
        releaseOwner()
    }

    val description: LiveData<String>
        get() = descriptionData

    val result: LiveData<GdprUpdatedModel>
        get() = resultData

    /**
     * Loads the blocking screen description text
     */
    private fun loadDescription() = viewModelScope.launch {
        try {
            showLoader()
            // hideLoader is reached only when the fetch returns; exceptions are logged and handed
            // to handleError from the base class.
            descriptionData.value = dataManager.getCuManager().getCustomerInfo().blockingDescription
            hideLoader()
        } catch (error: Exception) {
            logError(error)
            handleError(error)
        }
    }

    /**
     * Submits the stored permissions and publishes the outcome
     */
    fun updateGdprWithDefaultValues() = viewModelScope.launch {
        try {
            showLoader()
            dataManager.getDxlManager().updateGdprPermissions(getProfile())
            // Set only after updateGdprPermissions returns without throwing; the success model
            // carries no error.
            resultData.value = GdprUpdatedModel(true)
            hideLoader()
        } catch (error: Exception) {
            hideLoader()
            logError(error)
            // Picks a title and message pair. A NoInternetException takes getHeaders, an
            // HttpException with code 503 takes getSettings, and any other failure, such as HTTP
            // 500, keeps getCookies. The pair's first and second then become the ErrorUI's first
            // two arguments.
            var errorMessage = baseDataManager.getCookies()

            if (error is NoInternetException) {
                errorMessage = baseDataManager.getHeaders()
            } else if (error is HttpException && error.code() == 503) {
                errorMessage = baseDataManager.getSettings()
            }

            resultData.value = GdprUpdatedModel(
                false,
                ErrorUI(errorMessage.first, errorMessage.second, drawableId = R.drawable.ic_error_skate)
            )
        }
    }
}
