/*
 * Sends a removal request for a gifting contact on the view model's coroutine scope and publishes
 * the Boolean result through read-only LiveData. Callers invoke removeGiftingUser and observe
 * removeGiftingUserResponse. The loader is shown before the request, and any exception goes to
 * handleError with no value published.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.remove

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.manager.DataManager
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gifting Remove View Model
 */
class GiftingRemoveViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    private val mutableRemoveGiftingUserResponse:
        MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Read-only view of the lazily created holder, which emits nothing until a removal call
     * returns.
     */
    val removeGiftingUserResponse: LiveData<Boolean> get() = mutableRemoveGiftingUserResponse

    init {
        logInit(this)
    }

    /**
     * Perform the Remove Gifting User Action
     */
    fun removeGiftingUser(
        friendName: String?,
        friendNumber: String?,
        action: String?,
        friendId: String?
    ) = viewModelScope.launch {
        try {
            showLoader()
            // The result is assigned on the main dispatcher that viewModelScope uses, so observers
            // receive it directly.
            mutableRemoveGiftingUserResponse.value = dataManager.cu.removeGiftingUser(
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
