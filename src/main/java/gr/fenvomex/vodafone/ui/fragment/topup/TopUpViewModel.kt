/*
 * Loads top-up info and the user email through DataManager and exposes them, along with the
 * pay-for-friend URL, to observers. It also runs delayed, cancellable deletion of saved cards and
 * handles logout. The first read of topUpInfoResponse creates the lazy LiveData, and that starts
 * the initial load; later reloads call loadTopUpInfoResponse directly. Card deletion is posted to
 * a Handler and runs only after the delay, unless it is cancelled first. onCleared drops any
 * pending deletion so none starts after the ViewModel is gone.
 */
package gr.fenvomex.vodafone.ui.fragment.topup

import android.app.Application
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse
import com.obredor.utils.VodafoneAppUtils

import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.events.BalanceEventMessage
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.model.SavedCardModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class TopUpViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val application: Application,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * The load is launched from inside the lazy initialiser, so simply observing topUpInfoResponse
     * triggers the network request; the result arrives later through value.
     */
    private val topUpInfoResponseData: MutableLiveData<TopUpInfoResponse?> by lazy {
        MutableLiveData<TopUpInfoResponse?>().also {
            loadTopUpInfoResponse()
        }
    }

    private val creditCardDeletedData: MutableLiveData<SavedCardModel?> by lazy {
        MutableLiveData<SavedCardModel?>()
    }

    public val topUpInfoResponse: LiveData<TopUpInfoResponse?>
        get() = topUpInfoResponseData

    public val creditCardDeleted: LiveData<SavedCardModel?>
        get() = creditCardDeletedData

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this ViewModel.
     */
    private var deleteSavedCardHandler = Handler()
    /**
     * Holds only the most recently scheduled deletion, which is the one cancelSavedCardDeletion
     * removes.
     */
    private var deleteSavedCardRunnable: Runnable? = null

    public var payForFriendUrl: String? = null
        private set

    public var userEmail: String? = null
        private set

    init {
        logInit(this)
    }

    /**
     * With publishToSuccessPage true, a successful load also posts the balance as a sticky event;
     * the returned Job lets callers wait on or cancel the load.
     */
    public fun loadTopUpInfoResponse(publishToSuccessPage: Boolean = false): Job {
        return viewModelScope.launch {
            try {
                showLoader()

                val topUpInfoResponse = dataManager.cu.getTopUpInfo()

                userEmail = dataManager.cu.getUserEmail()

                payForFriendUrl = topUpInfoResponse.topUpMethods?.payForFriendUrl

                hideLoader()

                topUpInfoResponseData.value = topUpInfoResponse

                if (publishToSuccessPage)
                    topUpInfoResponse.balance?.let {
                        // The balance value is treated as hundredths: a value of 1234 becomes
                        // 12.34 before formatting with "%.2f".
                        val balanceEventMessage =
                            BalanceEventMessage(
                                String.format(
                                    "%s",
                                    VodafoneAppUtils.formatCommaSeparatedDecimal(
                                        it.value.toDouble() / 100,
                                        "%.2f"
                                    )
                                )
                            )
                        // Sticky posting keeps the latest event, so a subscriber that registers
                        // after this point still receives the balance.
                        eventBus.postSticky(balanceEventMessage)
                    }

            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * On success it publishes the deleted card to creditCardDeleted. On failure it only logs the
     * error, so observers see no change.
     */
    private fun deleteCreditCard(savedCardModel: SavedCardModel): Job {
        return viewModelScope.launch {
            try {
                dataManager.dxl.deleteCreditCard(savedCardModel.lastFourDigits, savedCardModel.savedCardType)

                log(
                    this, "Card [${savedCardModel.savedCardType}] **** ${savedCardModel.lastFourDigits} Deleted"
                )

                creditCardDeletedData.value = savedCardModel

            } catch (e: Exception) {
                logE(this, e)
            }
        }
    }

    /**
     * The default delay is 3000 ms. Cancelling after the runnable has fired does not undo a
     * deletion already launched.
     */
    public fun deleteSavedCardWithDelay(savedCardModel: SavedCardModel, delay: Long = 3000) {
        val runnable = Runnable { deleteCreditCard(savedCardModel) }
        deleteSavedCardRunnable = runnable
        deleteSavedCardHandler.postDelayed(runnable, delay)
    }

    public fun cancelSavedCardDeletion() {
        deleteSavedCardHandler.removeCallbacks(deleteSavedCardRunnable)
    }

    /**
     * Ends the session in DataManager, clears the Urban user id and sets both Tealium visitor data
     * sources to null.
     */
    public fun logout() {
        dataManager.logout()
        urbanHelper.clearNameUserId()
        (application as CuApplication).setPersistentDataSources(
            TealiumHelper.ProductKey.VISITOR_ID_ASSET_PRIMARY.toString(),
            null
        )
        (application as CuApplication).setPersistentDataSources(
            TealiumHelper.ProductKey.VISITOR_LOGIN_TYPE.toString(),
            null
        )
    }

    override fun onCleared() {
        super.onCleared()

        // A null token removes every pending callback on this handler, so a scheduled card
        // deletion never fires after the ViewModel is cleared.
        deleteSavedCardHandler.removeCallbacksAndMessages(null)

        logClear(this)
    }
}
