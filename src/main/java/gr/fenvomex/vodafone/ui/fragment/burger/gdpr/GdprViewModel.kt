/*
 * Backs the GDPR consent screen by building a GdprModel from a permissions object and a resources
 * object, publishing it through gdprModel, and sending edited permissions back to the server. Call
 * loadGdprModel first, because updateGdprPermissionModel and updateGdpr both read from the value
 * it stores in gdprModelLiveData. A save reports success, or an error message and icon, through
 * updateGdpr. The loader is shown around each network call. logout clears the session and two
 * stored tracking values.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.data.model.gdpr.permissions.GdprPermissionsModel
import com.obredor.data.model.gdpr.resources.GdprResourcesModel
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.utils.VodafoneAppUtils

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model.GdprModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model.GdprUpdatedModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

class GdprViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val application: Application
) : BaseViewModel() {

    private val gdprModelLiveData: MutableLiveData<GdprModel> by lazy { MutableLiveData<GdprModel>() }
    val gdprModel: LiveData<GdprModel>
        get() = gdprModelLiveData

    private val updateGdprLiveData: MutableLiveData<GdprUpdatedModel> by lazy { MutableLiveData<GdprUpdatedModel>() }
    val updateGdpr: LiveData<GdprUpdatedModel>
        get() = updateGdprLiveData

    init {
        logInit()
    }

    /**
     * When the passed model already holds both parts, it is published as is and nothing is
     * fetched. Otherwise only the missing part is requested: a model with permissions but no
     * resources costs one resources call and reuses its permissions.
     */
    fun loadGdprModel(passedGdprModel: GdprModel?) = viewModelScope.launch {
        if (passedGdprModel?.permissionsModel != null && passedGdprModel.resourcesModel != null) {
            gdprModelLiveData.value = passedGdprModel
            return@launch
        }
        try {
            showLoader()

            val availableGdprResources: GdprResourcesModel = passedGdprModel?.resourcesModel ?: dataManager.cu.getGdprResourcesModel()

            val permissions: GdprPermissionsModel = passedGdprModel?.permissionsModel ?: dataManager.dxl.getGDPR()

            gdprModelLiveData.value = GdprModel(permissions, availableGdprResources)
            hideLoader()
        } catch (e: Exception) {
            logE(e)
            handleError(e)
        }
    }

    /**
     * Edits are kept only once a model with resources has been loaded. Before that the new
     * permissions are ignored, and a later updateGdpr would not see them.
     */
    fun updateGdprPermissionModel(permissionsModel: GdprPermissionsModel) {
        val resourcesModel = gdprModelLiveData.value?.resourcesModel

        if (resourcesModel != null) {
            gdprModelLiveData.value = GdprModel(permissionsModel, resourcesModel)
        }
    }

    fun updateGdpr() = viewModelScope.launch {
        try {
            showLoader()
            // With no loaded permissions, this throws a plain Exception, so the user gets the
            // generic error message.
            val permissions = gdprModelLiveData.value?.permissionsModel ?: throw Exception()

            dataManager.dxl.updateGDPR(permissions)

            updateGdprLiveData.value = GdprUpdatedModel(succeed = true)
            hideLoader()
        } catch (e: Exception) {
            hideLoader()
            logE(e)

            // The generic message is the default. Only a missing connection or an HTTP 503
            // replaces it, so a 500 or 404 still shows the generic text.
            var errorModel: Pair<String, String> = baseDataManager.genericError
            when (e) {
                is NoInternetException -> {
                    errorModel = baseDataManager.noInternetError
                }
                is HttpException -> {
                    if (e.code() == 503) {
                        errorModel = baseDataManager.unavailabilityError
                    }
                }
            }

            // Failures are reported through the same LiveData as success, with succeed set to
            // false, so the observer has one place to handle both outcomes.
            updateGdprLiveData.value = GdprUpdatedModel(
                succeed = false,
                errorUI = ErrorUI(
                    errorModel.first,
                    errorModel.second,
                    drawableId = R.drawable.ic_error_skate
                )
            )
        }
    }

    fun areSettingsManageable(): Boolean {
        // This returns true when the stored timestamp is at or before the current time, so a
        // timestamp equal to now counts as manageable.
        return profileStorageManagerCU.manageSettingsTimestamp <= VodafoneAppUtils.getCurrentTimestamp()
    }

    /**
     * Ends the session, clears the user id kept by urbanHelper, and writes null to the two Tealium
     * visitor keys. The application must be a CuApplication, or the cast throws.
     */
    fun logout() {
        dataManager.logout()
        urbanHelper.clearNameUserId()
        (application as CuApplication).savePersistentString(
            TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null
        )
        (application as CuApplication).savePersistentString(
            TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null
        )
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }

}
