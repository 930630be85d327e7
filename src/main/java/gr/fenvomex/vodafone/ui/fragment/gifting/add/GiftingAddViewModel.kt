/*
 * Runs one add-or-edit request for a gifting contact on the view model's coroutine scope and
 * publishes the returned response through read-only LiveData. Callers invoke saveGiftingUser and
 * then observe giftingAddResponse. The loader is shown before the request, and any exception goes
 * to handleError while the last published response stays in place.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.cu.parser.gifting.add.GiftingAddResponse
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gifting Add View Model
 */
class GiftingAddViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    private val mutableGiftingAddResponse:
        MutableLiveData<GiftingAddResponse> by lazy { MutableLiveData<GiftingAddResponse>() }
    /**
     * Exposes the lazily created holder as read-only, so only this view model can publish
     * responses.
     */
    val giftingAddResponse: LiveData<GiftingAddResponse> get() = mutableGiftingAddResponse

    init {
        logInit(this)
    }

    /**
     * Perform the Add Gifting User Action
     */
    fun saveGiftingUser(
        friendName: String?,
        friendNumber: String?,
        action: String?,
        friendId: String?
    ) = viewModelScope.launch {
        try {
            showLoader()
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed and
            // observers receive the new response at once.
            mutableGiftingAddResponse.value = dataManager.cu.addOrEditGiftingUser(
                friendName,
                friendNumber,
                action,
                friendId
            )
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Override the onCleared method of the view model
     */
    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
