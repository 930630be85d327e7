package topup

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.logError
import app.extensions.toStyleName
import app.extensions.releaseOwner
import app.payment.model.SavedCardModel
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.topup.usecase.CardInputContract
import app.ui.base.BaseErrorViewModel
import app.util.HybridHideAndSeek
import billing.PaymentPlan
import billing.isPrePayLiquid
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** What the top-up tab shows: the methods that are on, the server's texts and when they were read (epoch seconds). */
data class TopUpData(val status: TopUpStatus?, val descriptions: List<TopUpDescription>?, val timestamp: Long?)

data class TopUpStatus(
    val online: Boolean,
    val scratchCard: Boolean,
    val calreTra: Boolean,
    val recurring: Boolean,
    val payForFriend: Boolean,
    val liquid: Boolean
)

data class TopUpDescription(val key: String?, val value: String)

/** A product order's result as the home screen's dialog shows it. */
data class ProductOrderStatus(val title: String, val message: String)

/**
 * The top-up tab's view model, shared by the top-up screens of the activity: the tab's methods,
 * the recurring top-up state, the user's e-mail and the deletion of a saved card (with a delay to
 * undo it).
 */
class TopUpViewModel(
    private val dataManager: DataManager,
    private val hybridHideAndSeek: HybridHideAndSeek,
    private val melsaVikInfoUseCase: CardInputContract,
    private val profileStorageManager: ProfileStorageManager,
    private val textConstantsManager: TextProvider
) : BaseErrorViewModel() {

    private val topUpLiveData by lazy { MutableLiveData<TopUpData?>() }
    private val savedCardDeletedLiveData by lazy { MutableLiveData<SavedCardModel?>() }
    private val productOrderLiveData by lazy { MutableLiveData<ProductOrderStatus>() }

    val topUpData: LiveData<TopUpData?> get() = topUpLiveData

    /** The saved card last deleted. */
    val savedCardLiveData: LiveData<SavedCardModel?> get() = savedCardDeletedLiveData

    val productOrdationStatus: LiveData<ProductOrderStatus> get() = productOrderLiveData

    var userEmail: String? = null
        private set

    var payForFriendUrl: String? = null
        private set

    private val deleteSavedCardHandler = Handler(Looper.getMainLooper())
    private var deleteSavedCardRunnable: Runnable? = null

    init {
        clearStore()
        fetchTopUpData()
    }

    fun fetchTopUpData(): Job = viewModelScope.launch {
        try {
            showLoader()
            val info = dataManager.getCuManager().getOffers(getProductQualityType().toStyleName())
            val methods = info.topUpMethods
            userEmail = profileStorageManager.getEmail()
            payForFriendUrl = methods?.payForFriendUrl
            topUpLiveData.value = TopUpData(
                status = methods?.let {
                    TopUpStatus(
                        online = it.isOnlineEnabled,
                        scratchCard = it.isScratchCardEnabled,
                        calreTra = it.isCreditExtentionEnabled,
                        // The methods carry no recurring flag: its row follows isMelsaVikVisibilityUseCase.
                        recurring = true,
                        payForFriend = it.payForFriendIsActive,
                        liquid = getProductQualityType().isPrePayLiquid
                    )
                },
                descriptions = info.resources?.map { TopUpDescription(it.key, it.value ?: "") },
                timestamp = System.currentTimeMillis() / 1000
            )
            hideLoader()
        } catch (ex: Exception) {
            handleError(ex)
        }
    }

    fun getProductQualityType(): PaymentPlan = dataManager.observeLoginState()

    /** Recurring top-up can be set up or changed. */
    fun getMelsaVikVisibilityUseCase(): Boolean = hybridHideAndSeek.isMelsaVikVisible()

    /** The recurring top-up row shows. */
    fun isMelsaVikVisibilityUseCase(): Boolean = hybridHideAndSeek.isMelsaVikVisible()

    fun isLiquidTopUpVisibilityUseCase(): Boolean = melsaVikInfoUseCase.getCardModel().isMelsaVikActive

    fun isMelsaVikEnabledUseCase(): Boolean = melsaVikInfoUseCase.getCardModel().isMelsaVikActive

    /** A recurring top-up that is on but whose card details are no longer complete waits for its deactivation. */
    fun isAwaitingRecurringDeactivation(): Boolean = melsaVikInfoUseCase.isCardValid(melsaVikInfoUseCase.getCardModel())

    fun getRecurringSubtitleUseCase(): String? {
        val info = melsaVikInfoUseCase.getCardModel()
        return if (info.isMelsaVikActive) {
            textConstantsManager.getText("top_up_home_recurring_subtitle_active")
                ?.replace("__AMOUNT__", info.amount.orEmpty())?.replace("__DAY__", info.recurringDate?.toString().orEmpty())
        } else {
            textConstantsManager.getText("top_up_home_recurring_subtitle")
        }
    }

    fun getPayForFriendDescription(): String? = textConstantsManager.getText("top_up_home_pay_for_friend_description")

    private fun deleteCreditCard(savedCardModel: SavedCardModel): Job = viewModelScope.launch {
        try {
            dataManager.getDxlManager().updateSavedCard(savedCardModel.lastFourDigits, savedCardModel.savedCardType)
            savedCardDeletedLiveData.value = savedCardModel
        } catch (e: Exception) {
            // A failed delete is only logged; the card stays.
            logError(e)
        }
    }

    /** The delay leaves time to undo; only the latest deletion can be undone. */
    fun deleteSavedCardWithDelay(savedCardModel: SavedCardModel, delay: Long = 3000) {
        val runnable = Runnable { deleteCreditCard(savedCardModel) }
        deleteSavedCardRunnable = runnable
        deleteSavedCardHandler.postDelayed(runnable, delay)
    }

    fun cancelSavedCardDeletion() {
        deleteSavedCardRunnable?.let { deleteSavedCardHandler.removeCallbacks(it) }
    }

    override fun onCleared() {
        super.onCleared()
        deleteSavedCardHandler.removeCallbacksAndMessages(null)
        releaseOwner()
    }
}
