/*
 * Checks a user number and an optional friend number with GiftingModeResolver and reports the
 * outcome as Event-wrapped values on two LiveData streams. Each failing GiftCheckResult becomes
 * error text looked up by a settings key. A valid result becomes a payload carrying the resolved
 * mode and the user number. formatNumber hands normalization to the same resolver.
 */
package gifting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseErrorViewModel
import event.Event
import app.data.manager.DataManager
import app.gifting4.GiftCheckResult
import app.gifting4.GiftRecipient
import app.gifting4.GiftingModeResolver

class GiftingViewModel(
    private val dataManager: DataManager,
    private val validator: GiftingModeResolver
) : BaseErrorViewModel() {

    /**
     * A getter rather than a stored value, so the lazily created field declared below is read only
     * when this property is accessed.
     */
    val errorMessages: LiveData<Event<String>>
        get() = errorLiveData

    private val successLiveData: MutableLiveData<Event<GiftingValidationSuccessData>> by lazy { MutableLiveData() }
    val successData: LiveData<Event<GiftingValidationSuccessData>>
        get() = successLiveData

    private val errorLiveData: MutableLiveData<Event<String>> by lazy { MutableLiveData() }

    /**
     * Setting .value delivers synchronously and follows LiveData's main-thread rule. On success
     * the payload carries userMsisdn exactly as it was passed in, not a normalized form.
     */
    fun submitFriend(userMsisdn: String, friendMsisdn: String?) {
        val result = validator.resolveMode(userMsisdn, friendMsisdn)
        when (result) {
            is GiftCheckResult.EmptyNumber -> errorLiveData.value =
                Event(resolveString("Gifting_Empty_Phone_Label"))

            is GiftCheckResult.InvalidNumber -> errorLiveData.value =
                Event(resolveString("Gifting_Invalid_Phone_Label"))

            is GiftCheckResult.SelfGift -> errorLiveData.value =
                Event(resolveString("Gifting_Error_Friend_Already_Added"))

            is GiftCheckResult.OwnNumber -> errorLiveData.value =
                Event(resolveString("Gifting_Self_Phone_Label"))

            is GiftCheckResult.Valid -> {
                successLiveData.value = Event(GiftingValidationSuccessData(result.mode, userMsisdn))
            }
        }
    }

    fun formatNumber(phoneNumber: String?) = validator.normalizeNumber(phoneNumber)

    /**
     * Only the first element of the pair returned by getSetting is used as the message text.
     */
    private fun resolveString(key: String) = dataManager.getSetting(key).first

    data class GiftingValidationSuccessData(
        val mode: GiftRecipient,
        val userNumber: String,
    )
}
