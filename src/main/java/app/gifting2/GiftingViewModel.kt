/*
 * Keeps the gifting friends list and sends every change to it through the data manager. Each
 * change builds a new list from the in-memory friends, runs one request in viewModelScope under
 * the loader and tracks success or error. On success it calls getGiftingStatus, which fetches the
 * list again, replaces the in-memory friends and publishes friendsState. The first friend
 * subscribes, removing the last one unsubscribes, and any other change sends the whole modified
 * list. Failures are mapped per operation into statusState.
 */
package app.gifting2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.gifting.Friend
import app.gifting4.GiftingModeResolver
import app.ui.base.BaseErrorViewModel
import error.ErrorUI
import gifting.error.ChatRepository
import gifting.error.ErrorState
import gifting.error.ErrorType
import gifting.tracking.GiftingTracker
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GiftingViewModel(
    private val dataManager: DataManager,
    private val errorHandler: ChatRepository,
    private val validator: GiftingModeResolver,
    private val analytics: GiftingTracker
) : BaseErrorViewModel() {

    private val _friendsState by lazy { MutableLiveData<GiftingFriendsUiModel>() }

    private val _statusState by lazy { MutableLiveData<ErrorState>() }

    /**
     * Mirror of the last fetched list. Only updateFriends replaces it; the with… helpers work on
     * copies, so a failed request leaves it untouched.
     */
    private val friends = mutableListOf<Friend>()

    init {
        clearStore()
    }

    val friendsState: LiveData<GiftingFriendsUiModel> = _friendsState

    val statusState: LiveData<ErrorState> = _statusState

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    /**
     * An empty list counts as not yet subscribed, so the first number subscribes; later numbers
     * send the current list plus the new one.
     */
    fun addFriend(friendMsisdn: String) {
        if (hasNoFriends()) {
            subscribeToGifting(Friend(friendMsisdn))
        } else {
            modifyFriendsList(withAddedFriend(friendMsisdn))
        }
    }

    /**
     * For friends [A, B], replacing A with C sends [B, C]: the new number is appended, not put in
     * A's place. If A is not found, the unchanged list is sent.
     */
    fun replaceFriend(msisdnBefore: String, msisdnAfter: String) {
        modifyFriendsList(withReplacedFriend(msisdnBefore, msisdnAfter))
    }

    /**
     * With exactly one friend the whole subscription is cancelled instead of sending an empty
     * list, and the number passed in is not checked.
     */
    fun removeFriend(friendMsisdn: String) {
        if (hasSingleFriend()) {
            unsubscribeFromGifting()
        } else {
            modifyFriendsList(withRemovedFriend(friendMsisdn))
        }
    }

    fun validateNumber(number: String?): String? {
        return validator.normalizeNumber(number)
    }

    /**
     * An index outside the list yields an empty string rather than throwing.
     */
    fun getFriendMsisdn(index: Int): String {
        return friends.getOrNull(index)?.msisdn.orEmpty()
    }

    // Unregistered users or a running load always allow changes; otherwise only a shown general error does.
    fun canModifyFriends(): Boolean {
        return friendsState.value?.isRegistered != true || loaderData.value == true || (statusState.value?.type == ErrorType.GENERAL && statusState.value?.errorUI?.show == true)
    }

    private fun hasNoFriends() = friends.isEmpty()

    private fun hasSingleFriend() = friends.size == 1

    /**
     * Duplicates are not checked: adding A to [A] gives [A, A].
     */
    private fun withAddedFriend(friendToAdd: String): MutableList<Friend> {
        val updatedFriends = mutableListOf<Friend>()
        updatedFriends.addAll(friends)
        updatedFriends.add(Friend(friendToAdd))
        return updatedFriends
    }

    private fun withReplacedFriend(friendToRemove: String, friendToAdd: String): MutableList<Friend> {
        val updatedFriends = mutableListOf<Friend>()
        updatedFriends.addAll(friends)
        if (updatedFriends.remove(Friend(friendToRemove))) {
            updatedFriends.add(Friend(friendToAdd))
        }
        return updatedFriends
    }

    /**
     * Removal matches by Friend equality and drops only the first match; an unknown number leaves
     * the copy unchanged.
     */
    private fun withRemovedFriend(friendToRemove: String): MutableList<Friend> {
        val updatedFriends = mutableListOf<Friend>()
        updatedFriends.addAll(friends)
        updatedFriends.remove(Friend(friendToRemove))
        return updatedFriends
    }

    private fun publishSystemError() {
        _statusState.value = ErrorState(ErrorUI("", "", false, R.drawable.ic_system_error), ErrorType.GENERAL)
    }

    /**
     * Runs before each request: publishes the state built in publishSystemError and turns the
     * loader on.
     */
    private fun showGeneralError() {
        publishSystemError()
        showLoader()
    }

    private fun updateFriends(newFriends: List<Friend>, remainingAttempts: String) {
        friends.clear()
        friends.addAll(newFriends)
        // Registration is inferred from a non-empty list. The timestamp is in whole seconds, so
        // 12_345 ms gives 12.
        _friendsState.value = GiftingFriendsUiModel(friends.isNotEmpty(), friends, remainingAttempts, System.currentTimeMillis() / 1000L)
    }

    /**
     * On success the loader stays on: getGiftingStatus finds it showing, skips its own start and
     * hides it when the refetch ends. The returned Job does not wait for that refetch, which runs
     * as a separate coroutine. On failure the mapped error replaces statusState and the loader
     * goes off at once.
     */
    fun modifyFriendsList(newFriends: List<Friend>): Job = viewModelScope.launch {
        try {
            showGeneralError()
            dataManager.getDxlManager().normalizeFriendNumbers(newFriends)
            analytics.trackSuccess()
            getGiftingStatus()
        } catch (exception: Exception) {
            val errorState = errorHandler.mapModifyError(exception)
            analytics.trackError(errorMessage = errorState.errorUI.title)
            _statusState.value = errorState
            hideLoader()
        }
    }

    /**
     * Same sequence as modifyFriendsList, with its own error mapping.
     */
    fun subscribeToGifting(friend: Friend): Job = viewModelScope.launch {
        try {
            showGeneralError()
            dataManager.getDxlManager().getFriendNumbers(friend)
            analytics.trackSuccess()
            getGiftingStatus()
        } catch (exception: Exception) {
            val errorState = errorHandler.mapSubscribeError(exception)
            analytics.trackError(errorMessage = errorState.errorUI.title)
            _statusState.value = errorState
            hideLoader()
        }
    }

    /**
     * Same sequence as modifyFriendsList, with its own error mapping.
     */
    fun unsubscribeFromGifting(): Job = viewModelScope.launch {
        try {
            showGeneralError()
            dataManager.getDxlManager().clearCache()
            analytics.trackSuccess()
            getGiftingStatus()
        } catch (exception: Exception) {
            val errorState = errorHandler.mapUnsubscribeError(exception)
            analytics.trackError(errorMessage = errorState.errorUI.title)
            _statusState.value = errorState
            hideLoader()
        }
    }

    /**
     * Can also be called on its own, and then it starts the loader itself. Any failure is mapped
     * and published, and the finally block hides the loader on both paths.
     */
    fun getGiftingStatus(): Job = viewModelScope.launch {
        try {
            if (loaderData.value != true)
                showGeneralError()
            val model = dataManager.getDxlManager().getFriendsList()
            val remainingAttempts = model.remainingAttempts

            // A missing remainingAttempts becomes an empty string; a number becomes its decimal
            // text.
            updateFriends(model.friends, remainingAttempts?.toString() ?: "")
        } catch (exception: Exception) {
            val errorState = errorHandler.mapStatusError(exception)
            analytics.trackError(errorMessage = errorState.errorUI.title)
            _statusState.value = errorState
        } finally {
            hideLoader()
        }
    }
}
