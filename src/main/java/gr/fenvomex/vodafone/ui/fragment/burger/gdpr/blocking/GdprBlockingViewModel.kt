/*
 * Drives a GDPR blocking screen. On creation it loads a blocking description into LiveData. It can
 * then either send default GDPR permissions built from the stored profile and publish whether that
 * worked, or log the user out by clearing stored session and visitor data. Each network call runs
 * in viewModelScope and wraps its work in showLoader and hideLoader, and results reach the UI only
 * through the two LiveData fields.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.data.model.gdpr.permissions.GdprPermissionsModel
import com.obredor.storage.cu.ProfileStorageManagerCU
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model.GdprUpdatedModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Creating this view model starts the description request at once, and LiveData replays the latest
 * value to observers that subscribe later.
 */
class GdprBlockingViewModel @Inject constructor(private val dataManager: DataManager, private val urbanHelper: UrbanHelper, private val profileStorageManagerCU: ProfileStorageManagerCU, private val application: Application) : BaseViewModel() {

    // =============================================================================================
    // region Members
    // =============================================================================================

    private val mutableGdprBlockingDescription: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Holds the outcome of updateGdprWithDefaultValues: true on success, or false together with an
     * ErrorUI describing the failure.
     */
    private val mutableUpdateGdpr: MutableLiveData<GdprUpdatedModel> by lazy { MutableLiveData<GdprUpdatedModel>() }

    // endregion

    // the lazy delegates above must be set up before loading starts
    init {
        logInit()
        // This launches a coroutine and returns at once, so construction never waits for the
        // network.
        loadGdprBlockingDescription()
    }

    // =============================================================================================
    // region Properties
    // =============================================================================================
    val gdprBlockingDescription: LiveData<String>
        get() = mutableGdprBlockingDescription

    val updateGdpr: LiveData<GdprUpdatedModel>
        get() = mutableUpdateGdpr

    /**
     * The getter rebuilds the model on every read from the current stored profile values. A null
     * callPermission becomes an empty string, which transformCallPermissionToEnum maps to None.
     */
    val defaultGdprSettings: GdprPermissionsModel
        get() = GdprPermissionsModel(transformCallPermissionToEnum(profileStorageManagerCU.callPermission ?: ""),
                profileStorageManagerCU.getSmsPermission(),
                profileStorageManagerCU.getIvrPermission(),
                profileStorageManagerCU.getEmailPermission(),
                profileStorageManagerCU.getDirectPermission(),
                profileStorageManagerCU.getMoipPermission(),
                profileStorageManagerCU.getBasicPermission(),
                profileStorageManagerCU.getAdvancedPermission())

    // endregion

    // =============================================================================================
    // region Methods
    // =============================================================================================

    private fun loadGdprBlockingDescription() = viewModelScope.launch {
        try {
            showLoader()

            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            mutableGdprBlockingDescription.value = dataManager.cu.getGdprResourcesModel().blockingDescription

            hideLoader()
        } catch (exception: Exception) {
            logE(exception)
            // On failure no description is published, and the error is passed to handleError from
            // BaseViewModel.
            handleError(exception)
        }
    }

    /**
     * Matches the stored string against each enum's permission text. Any unmatched value, such as
     * an empty string, falls back to None, the same result as an explicit None.
     */
    private fun transformCallPermissionToEnum(callPermission: String): GdprPermissionsModel.CallPermissionEnum {
        return when (callPermission) {
            GdprPermissionsModel.CallPermissionEnum.ALL.permission -> GdprPermissionsModel.CallPermissionEnum.ALL
            GdprPermissionsModel.CallPermissionEnum.None.permission -> GdprPermissionsModel.CallPermissionEnum.None
            GdprPermissionsModel.CallPermissionEnum.ONLY_VF.permission -> GdprPermissionsModel.CallPermissionEnum.ONLY_VF
            else -> {
                GdprPermissionsModel.CallPermissionEnum.None
            }
        }
    }

    fun updateGdprWithDefaultValues() = viewModelScope.launch {
        try {
            showLoader()

            // The defaults are read at call time, so they reflect whatever the profile storage
            // holds at that moment.
            dataManager.dxl.updateGDPR(defaultGdprSettings)

            // Success is published only if updateGDPR returned without throwing.
            mutableUpdateGdpr.value = GdprUpdatedModel(true)

            hideLoader()
        } catch (exception: Exception) {
            // The loader is hidden first, so the error result is not shown behind a spinner.
            hideLoader()
            logE(exception)
            // The generic error is the default. NoInternetException switches it to the no-internet
            // error, and an HttpException switches it to the unavailability error only for code
            // 503, so a 500, for example, stays generic.
            var errorMessage = baseDataManager.genericError
            if (exception is NoInternetException) {
                errorMessage = baseDataManager.noInternetError
            } else if (exception is HttpException) {
                if (exception.code() == 503) {
                    errorMessage = baseDataManager.unavailabilityError
                }
            }
            mutableUpdateGdpr.value = GdprUpdatedModel(false, ErrorUI(errorMessage.first, errorMessage.second, drawableId = R.drawable.ic_error_skate))
        }
    }

    /**
     * The cast requires the Application to be a CuApplication, or it throws ClassCastException.
     * Passing null to savePersistentString clears both Tealium visitor keys.
     */
    fun logout() {
        // clear user information
        dataManager.logout()

        // clear urban
        urbanHelper.clearNameUserId()

        // clear visitor data
        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null)
        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null)
    }

    // endregion

    // =============================================================================================
    // region ViewModel
    // =============================================================================================

    override fun onCleared() {
        // The base class cleanup runs before the clear log entry.
        super.onCleared()

        logClear()
    }

    // endregion
}
