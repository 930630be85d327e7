/*
 * ViewModel for a settings screen that loads and updates the user's CPM settings through the data
 * manager's cu client and performs logout. Each network call launches a coroutine in
 * viewModelScope, shows the loader, and publishes the result through a private MutableLiveData
 * exposed as a read-only LiveData. Any exception is passed to BaseViewModel's handleError. Logout
 * clears the sticky deep-linking event, the data manager session, the stored name user id, and two
 * persisted Tealium visitor keys.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.common.settings.SettingsModel
import com.obredor.network.messages.cu.parser.gdprSettings.manage.ManageUserCpmResponse
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmResponse
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.extensions.removeStickyDeepLinkingMessage
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SettingsViewModel @Inject constructor(private val dataManager: DataManager,
                                            private val urbanHelper: UrbanHelper,
                                            private val application: Application,
                                            private val eventBus: EventBus) : BaseViewModel() {
    init {
        logInit()
    }

    /**
     * Lazy, so the LiveData is only created when the getter below or a load first touches it.
     */
    private val userCpmResponseData by lazy { MutableLiveData<UserCpmResponse>() }

    val userCpmResponse: LiveData<UserCpmResponse>
        get() = userCpmResponseData

    fun loadUserCpm(): Job {
        return viewModelScope.launch {
            try {
                showLoader()
                // Setting value directly needs the main thread, and viewModelScope launches on the
                // main dispatcher.
                userCpmResponseData.value = dataManager.cu.getUserCpm()
                hideLoader()
            } catch (e: Exception) {
                // hideLoader is not reached on this path, so error handling is left to
                // handleError.
                handleError(e)
            }
        }
    }

    private val manageUserCpmResponseData by lazy { MutableLiveData<ManageUserCpmResponse>() }

    val manageUserCpmResponse: LiveData<ManageUserCpmResponse>
        get() = manageUserCpmResponseData

    /**
     * Each call starts its own coroutine, so if calls overlap, the one that finishes last sets the
     * observed response.
     */
    fun manageUserCpm(settingsModel: SettingsModel): Job {
        return viewModelScope.launch {
            try {
                showLoader()
                manageUserCpmResponseData.value = dataManager.cu.manageUserCpm(settingsModel)
                hideLoader()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * The two persistent strings are cleared by saving null. This relies on the injected
     * Application being a CuApplication, or the cast throws ClassCastException.
     */
    fun logout() {
        eventBus.removeStickyDeepLinkingMessage()
        dataManager.logout()
        urbanHelper.clearNameUserId()
        (application as CuApplication).savePersistentString(
                TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(), null)
        (application).savePersistentString(
                TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(), null)
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }

}
