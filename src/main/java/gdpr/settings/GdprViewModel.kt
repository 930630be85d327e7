/*
 * Holds the GDPR permission and resource models for a settings screen and sends edited permissions
 * back to the server. loadGdprModel fills model from a complete model passed in or by fetching the
 * missing parts. updatePermissions swaps in edited permissions and keeps the loaded resources.
 * updateGdpr sends them and posts success or an error on state.
 */
package gdpr.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.releaseOwner
import app.gdpr2.GdprPermissionsModel
import app.gdpr3.GdprResourcesModel
import app.push.UrbanHelper
import app.session4.NetworkSession
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import error.ErrorUI
import gdpr.GdprModel
import gdpr.GdprUpdatedModel
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.launch
import retrofit2.HttpException
import util.CommonUtils

class GdprViewModel(
        private val dataManager: DataManager,
        private val urbanHelper: UrbanHelper,
        private val profileStorageManagerCU: ProfileStorageManager,
        private val application: Application,
        private val ixneBexRepo: NetworkSession,
) : BaseErrorViewModel() {

    private val modelLiveData: MutableLiveData<GdprModel> by lazy { MutableLiveData<GdprModel>() }
    private val stateLiveData: MutableLiveData<GdprUpdatedModel> by lazy { MutableLiveData<GdprUpdatedModel>() }

    init {
        clearStore()
    }

    val model: LiveData<GdprModel>
        get() {
            return modelLiveData;
        }

    val state: LiveData<GdprUpdatedModel>
        get() {
            return stateLiveData;
        }

    /**
     * True once the stored gdprTime, in seconds, is at or before now: with now at 1200, a gdprTime
     * of 1000 or 1200 gives true, and 1300 gives false.
     */
    val isGdprRequired: Boolean get() = profileStorageManagerCU.gdprTime <= CommonUtils.currentTimeSeconds()

    fun updatePermissions(permissionsModel: GdprPermissionsModel) {
        // Does nothing until a model is loaded; the return inside the elvis leaves the whole
        // function, so a model with no resources is left unchanged.
        modelLiveData.value?.let { modelLiveData.value = GdprModel(permissionsModel, it.resourcesModel ?: return) }
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    fun loadGdprModel(passedGdprModel: GdprModel?) = viewModelScope.launch {
        // A model with both parts skips the network and the loader entirely.
        if (passedGdprModel?.permissionsModel != null && passedGdprModel.resourcesModel != null) {
            modelLiveData.value = passedGdprModel
            return@launch
        }
        try {
            showLoader()
            // Only the missing parts are fetched, customer info first and then permissions; a
            // failure in either goes to handleError and leaves model unset.
            val resourcesModel = passedGdprModel?.resourcesModel ?: dataManager.getCuManager().getCustomerInfo()
            val permissionsModel = passedGdprModel?.permissionsModel ?: dataManager.getDxlManager().getGdprPermissions()

            modelLiveData.value = GdprModel(permissionsModel, resourcesModel)
            hideLoader()
        } catch (error: Exception) {
            logError(error)
            handleError(error)
        }
    }

    fun updateGdpr() = viewModelScope.launch {
        try {
            showLoader()
            // With no loaded model, the thrown Exception lands in the catch below and is reported
            // as a failed update.
            dataManager.getDxlManager().updateGdprPermissions(modelLiveData.value?.permissionsModel ?: throw Exception())
            stateLiveData.value = GdprUpdatedModel(true)
            hideLoader()
        } catch (error: Exception) {
            hideLoader()
            logError(error)
            // Picks the title and message pair by error kind: no internet uses getHeaders, HTTP
            // 503 uses getSettings, and a 500 or any other error uses getCookies.
            val (title, message) = when (error) {
                is NoInternetException -> baseDataManager.getHeaders()
                is HttpException -> {
                    if (error.code() == 503)
                        baseDataManager.getSettings()
                    else
                        baseDataManager.getCookies()
                }
                else -> baseDataManager.getCookies()
            }
            stateLiveData.value = GdprUpdatedModel(false, ErrorUI(title, message, drawableId = R.drawable.ic_error_skate))
        }
    }
}
