/*
 * Backs the burger menu screen by exposing the menu fetched through the data manager as LiveData
 * and by performing logout. The first read of burgerMenuResponse creates the holder and starts a
 * fetch, so observers need not start loading themselves. Each fetch runs in viewModelScope.
 */
package gr.fenvomex.vodafone.ui.fragment.burger

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.burger.BurgerMenuResponse
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.extensions.removeStickyDeepLinkingMessage
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class BurgerMenuViewModel @Inject constructor(private val dataManager: DataManager,
                                              private val urbanHelper: UrbanHelper,
                                              private val application: Application,
                                              private val eventBus: EventBus) : BaseViewModel() {

    init {
        logInit()
    }

    /**
     * Lazy, so the first fetch starts on first access rather than at construction.
     */
    private val mutableBurgerMenuResponse: MutableLiveData<BurgerMenuResponse> by lazy {
        MutableLiveData<BurgerMenuResponse>().also {
            loadBurgerMenu()
        }
    }

    val burgerMenuResponse: LiveData<BurgerMenuResponse> get() = mutableBurgerMenuResponse

    /**
     * Each call starts a new fetch, and its result replaces the current value. hideLoader runs
     * only after a successful fetch; any exception goes to handleError instead.
     */
    fun loadBurgerMenu() = viewModelScope.launch {
        try {
            showLoader()
            mutableBurgerMenuResponse.value = dataManager.cu.getBurgerMenu()
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Clears the sticky deep-linking message, the session and the user id, then erases the stored
     * Tealium visitor asset and login type by saving null under their keys.
     */
    fun logout() {
        eventBus.removeStickyDeepLinkingMessage()
        dataManager.logout()
        urbanHelper.clearNameUserId()
        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(),null)
        (application as CuApplication).savePersistentString(TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(),null)
    }

    override fun onCleared() {
        super.onCleared()
        logClear()
    }

}
