package gr.fenvomex.vodafone.ui.activity.home.dialog

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.exceptions.WrongCredentialsException
import com.obredor.data.manager.DataManager
import com.obredor.data.model.jws.JwsMobileAccountId
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.auth0.android.jwt.JWT
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.errors.FormErrorUI
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import event.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The form loader and form error are separate from the base loader and error UI, so the two can be
 * shown independently.
 */
class SwitchAccountViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val application: Application
) : BaseViewModel() {

    private val mutableShowFormLoader by lazy { MutableLiveData<Boolean>() }

    /**
     * @return [LiveData] that indicates if the loader widget should be displayed or not.
     */
    val showFormLoader: LiveData<Boolean>
        get() = mutableShowFormLoader

    private val mutableShowFormErrorUI by lazy { MutableLiveData<FormErrorUI>() }

    /**
     * @return [LiveData] that holds the form error message that should be displayed or hidden.
     */
    val showFormErrorUI: LiveData<FormErrorUI>
        get() = mutableShowFormErrorUI

    /**
     * A new Event is posted only after a switch completes.
     */
    private val mutableAccountChanged by lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * @return [LiveData] that emits an event once the account has been switched.
     */
    val accountChanged: LiveData<Event<Boolean>>
        get() = mutableAccountChanged

    /**
     * This function switches the account with the given credentials through dataManager.switchAccount.
     * Then it sets the hashed MSISDN found in the session token to Urban Airship and Tealium.
     * And finally it emits a successful switch event through mutableAccountChanged.
     */
    fun switchAccount(username: String, password: String) = viewModelScope.launch {
        try {
            // This also clears any previous form error.
            showFormLoader()

            // If the switch throws, no Urban Airship or Tealium state below is changed.
            dataManager.switchAccount(username = username, password = password)
            urbanHelper.clearNameUserId()
            initUrbanAirship()
            // A null jws skips the claim lookup and the switch still completes. An empty list or a
            // null anywhere in the chain is logged, and the switch still completes.
            dataManager.dxl.sessionDXL.getJws()?.let { jws ->
                JWT(jws).getClaim("mobileAccountIds").asList(JwsMobileAccountId::class.java)
                    ?.firstOrNull()?.assets?.firstOrNull()?.hashedMSISDN
                    ?.let {
                        Log.i("DataManager", "hashedMSISDN = $it}")
                        urbanHelper.setNameUserId(it)
                        // Visitor id is set first, then login type.
                        setTealiumHashedMsisdn(it)/* time to set name user id after login*/
                    } ?: Log.w("DataManager", "hashedMSISDN not found in session token")
            }
            hideFormLoader()
            mutableAccountChanged.value = Event(true)
        } catch (e: Exception) {
            logE(this, e)
            // The loader is hidden here because showFormErrorUI does not hide it by default.
            hideFormLoader()
            when (e) {
                is NoInternetException -> {
                    val noInternetError = dataManager.noInternetError
                    // Title and subtitle are joined with a comma because FormErrorUI holds a
                    // single text, for example "Title,Subtitle".
                    val errorMessage = "${noInternetError.first},${noInternetError.second}"
                    showFormErrorUI(errorMessage)
                }
                is WrongCredentialsException -> {
                    val wrongCredentialsError =
                        dataManager.getTextConstantOrGenericError(e.message ?: "")
                    val errorMessage =
                        "${wrongCredentialsError.first},${wrongCredentialsError.second}"
                    showFormErrorUI(errorMessage)
                }
                else -> {
                    val genericError = dataManager.genericError
                    // Only the generic title is shown, without a subtitle.
                    showFormErrorUI(genericError.first)
                }
            }
        }
    }

    private fun initUrbanAirship() {
        // Urban is flagged available before init. Both callbacks are left empty.
        profileStorageManagerCU.urbanAvailable = true
        urbanHelper.init(
            object : UrbanHelper.UrbanCallback {
                override fun onUrbanLand() {
                }
                override fun onUrbanTakeOff() {
                }
            }
        )
    }

    /*TEALIUM_IMPLEMENTATION*/
    private fun setTealiumHashedMsisdn(hashedMsisdn: String) {
        (application as CuApplication).setPersistentDataSources(
            TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(),
            hashedMsisdn
        )
        trackTealiumLoginType()
    }
    private fun trackTealiumLoginType() {
        (application as CuApplication).setPersistentDataSources(
            TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(),
            if (dataManager.areCredentialsSaved()) "Mobile_Username - Password" else "Mobile_Header Enrichment"
        )
    }
    /*END_OF_TEALIUM_IMPLEMENTATION*/

    /**
     * This function displays the form loader and hides any currently displayed form error message.
     */
    private fun showFormLoader() {
        hideFormErrorUI()
        mutableShowFormLoader.value = true
    }

    /**
     * This function hides the form loader and does nothing else.
     */
    private fun hideFormLoader() {
        mutableShowFormLoader.value = false
    }

    /**
     * This function displays a form error message based on the text provided.
     * @param title The text of the message
     * @param hideFormLoader Optional param to hide the form loader
     */
    fun showFormErrorUI(
        title: String,
        hideFormLoader: Boolean = false
    ) {
        if (hideFormLoader)
            hideFormLoader()
        val formErrorUI = FormErrorUI(title)
        mutableShowFormErrorUI.value = formErrorUI
    }

    /**
     * This function should be used only when needed to hide any displayed form error message.
     */
    private fun hideFormErrorUI() {
        // Hiding posts an empty, hidden FormErrorUI rather than null.
        mutableShowFormErrorUI.value = FormErrorUI("", false)
    }

    init {
        logInit(this@SwitchAccountViewModel)
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this@SwitchAccountViewModel)

    }
}
