/*
 * Loads a cart offer, either from a JSON copy kept in profile storage or from a bundle-details
 * call on the data manager, and publishes it as a view result. It then runs a once-per-second
 * countdown to the offer's expiry. loadOffer drives fetchPre2CartOffer, which picks the source by
 * the text flag read in isPre2KartEnabled; a loaded model is kept in pre2CartModel, and
 * publishModel starts startCountdown. When time runs out, onOfferExpired clears the stored JSON
 * and posts an expired error. submitClick2Call reads pre2CartModel, so it needs a model to have
 * loaded first.
 */
package app.offers.pre2cart

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.logError
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.format.DateUtils2
import app.offer.data.Pre2CartOffer as CartOffer
import app.offer.pre2card.AdTracker
import app.offer.pre2card.Pre2CardResult
import event.Event
import app.recommendation.ProductRecommendation
import app.result.ViewResult
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.ui.base.BaseErrorViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import gr.fenvomex.vodafone.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class Pre2CartViewModel(
    private val dataManager: DataManager,
    private val profileStorageManager: ProfileStorageManager,
    private val textConstantsManager: TextProvider,
    private val pre2CardUseCase: AdTracker
) : BaseErrorViewModel() {
    @Suppress("ConstructorParameterNaming")
      private val _modelState = MutableLiveData<ViewResult<Pre2CartModel>>()
    val modelState: MutableLiveData<ViewResult<Pre2CartModel>> get() = _modelState

    @Suppress("ConstructorParameterNaming")
    private val _submitState = MutableLiveData<Event<PurchaseResult>>()
    val submitResult: LiveData<Event<PurchaseResult>> get() = _submitState

    private val _countdownState = MutableLiveData<ExpiryState>()
    val countdownLiveData: LiveData<ExpiryState> get() = _countdownState

    /**
     * Holds the running countdown so a new countdown, expiry or onCleared can cancel the previous
     * one.
     */
    private var expiryJob: Job? = null

    /**
     * Assigned only in loadOffer; publishModel and submitClick2Call throw if they read it before a
     * successful load.
     */
    private lateinit var pre2CartModel: Pre2CartModel

    /**
     * A null result means fetchPre2CartOffer has already posted an error state, so nothing more is
     * done.
     */
    fun loadOffer(dxlSubscriptionProfileId: String?) = viewModelScope.launch {
        fetchPre2CartOffer(dxlSubscriptionProfileId)?.let {
            pre2CartModel = it
            publishModel()
        }
    }

    /**
     * OfferExpired is posted with "0", OneDayRemaining with "1", OverOneDay with the day count,
     * and HoursRemaining with a formatted hours-minutes-seconds string.
     */
    sealed class ExpiryState {
        data class OfferExpired(val time: String) : ExpiryState()
        data class HoursRemaining(val time: String) : ExpiryState()
        data class OneDayRemaining(val time: String) : ExpiryState()
        data class OverOneDay(val time: String) : ExpiryState()
    }

    private suspend fun fetchPre2CartOffer(dxlSubscriptionProfileId: String?): Pre2CartModel? {
        try {
            // With the flag off, only the stored copy is used and no network call is made.
            if (!isPre2KartEnabled()) {
                return loadCachedOffer()
                    ?: run {
                        _modelState.value =
                            ViewResult.ErrorResult(Pre2CartModel.OfferErrorType.NO_OFFER)
                        null
                    }
            }

            if (dxlSubscriptionProfileId == null) {
                _modelState.value = ViewResult.ErrorResult(Pre2CartModel.OfferErrorType.NO_OFFER)
                return null
            }
            // The loader is shown only on the network path; the finally block hides it on every
            // exit, early returns included.
            showLoader()
            return  buildModelFromOffer( dataManager.getDxlManager().getBundleDetails(dxlSubscriptionProfileId))

        } catch (e: Exception) {
            // Any failure, including an unreadable stored form in buildModelFromOffer, drops the
            // stored offer JSON and reports NO_OFFER.
            logError(e)
            _modelState.value = ViewResult.ErrorResult(Pre2CartModel.OfferErrorType.NO_OFFER)
            profileStorageManager.setCartOfferJson(null)
        } finally {
            hideLoader()
        }
        return null
    }

    /**
     * Returns signed milliseconds from now to expiry, negative once it has passed. A string that
     * matches none of the tried patterns falls back to Date(), giving a result near zero.
     */
    private fun getMillisUntil(expirationDate: String): Long {
        val targetCalendar = Calendar.getInstance().apply {
            val date = if (isPre2KartEnabled()) {
                DateFormatUtils.parseOrNull(
                    expirationDate,
                    TimeZone.getDefault(),
                    DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT
                )?: DateFormatUtils.parseOrNull(
                    expirationDate,
                    TimeZone.getDefault(),
                    DateFormatPattern.SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT
                )
            } else {
                DateFormatUtils.parseOrNull(
                    expirationDate,
                    TimeZone.getDefault(),
                    DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT
                )
            }?: Date()
            time = date
        }
        val currentCalendar = Calendar.getInstance()
        // For an expiry one hour ahead this is about 3,600,000.
        return targetCalendar.timeInMillis - currentCalendar.timeInMillis
    }

    private fun publishModel() {
        _modelState.value = ViewResult.SuccessResult(pre2CartModel)
        startCountdown(pre2CartModel.offer.expiration)
    }

    /**
     * Posts the form data to the form URL. A failure or a Failed result posts Empty so the UI can
     * reset, and an error screen is also shown.
     */
    fun submitClick2Call() = viewModelScope.launch {
        runCatching {
            pre2CardUseCase.submitPre2Card(pre2CartModel.form.url, pre2CartModel.form.formData)
        }.onFailure {
            logError(it as Exception)
            _submitState.value = Event(PurchaseResult.Empty)
            // A no-internet failure gets the dedicated no-internet texts; every other failure gets
            // the generic error.
            if (it is NoInternetException) {
                val errorTexts = baseDataManager.getNoInternetErrorTexts()
                showErrorUI(
                    title = errorTexts.first,
                    subtitle = errorTexts.second,
                    drawableId = R.drawable.ic_error_skate
                )
            } else {
                showErrorSnackbar()
            }
        }.onSuccess {
            when (it) {
                Pre2CardResult.Confirmed -> _submitState.value = Event(PurchaseResult.Success(pre2CartModel))
                Pre2CardResult.Failed -> {
                    _submitState.value = Event(PurchaseResult.Empty)
                    showErrorSnackbar()
                }
            }
        }
    }

    /**
     * An absent MSISDN becomes an empty string.
     */
    private fun mapToModel(pre2CartOffer: CartOffer) =
        Pre2CartModel(
            Pre2CartModel.Form.fromDto(pre2CartOffer.form),
            Pre2CartModel.Offer.fromDto(pre2CartOffer.offer),
            profileStorageManager.getMsisdn().orEmpty()
        )

    sealed class PurchaseResult {
        data class Success(val model: Pre2CartModel?) : PurchaseResult()
        object Empty : PurchaseResult()
    }

    /**
     * Uses postValue because it runs from the countdown coroutine. Cancelling expiryJob from
     * inside that job ends the loop at its next delay.
     */
    private fun onOfferExpired() {
        expiryJob?.cancel()
        profileStorageManager.setCartOfferJson(null)
        _modelState.postValue(ViewResult.ErrorResult(Pre2CartModel.OfferErrorType.OFFER_EXPIRED))
    }

    /**
     * Gson returns null for a null stored string. A missing copy, or one whose expiry is zero or
     * less milliseconds away, is removed from storage so it is not read again.
     */
    fun loadCachedOffer(): Pre2CartModel? {
        val cartOffer = Gson().fromJson(profileStorageManager.getCartOfferJson(), CartOffer::class.java)
        return cartOffer?.let { mapToModel(cartOffer) }?.let {
            if (getMillisUntil(it.offer.expiration) > 0) {
                return@let it
            } else {
                profileStorageManager.setCartOfferJson(null)
                return null
            }
        } ?: run {
            profileStorageManager.setCartOfferJson(null)
            return null
        }
    }

    /**
     * Computes the day count with two patterns, in the opposite order to the flag-on branch of
     * getMillisUntil. If neither pattern parses, the offer is treated as expired at once.
     */
    fun startCountdown(
        expirationDate: String
    ) {
        expiryJob?.cancel()
        val days = DateUtils2.daysUntil(expirationDate, DateFormatPattern.SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT.pattern)
            ?: DateUtils2.daysUntil(expirationDate, DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT.pattern)
            ?: run {
                _countdownState.postValue(ExpiryState.OfferExpired("0"))
                onOfferExpired()
                return
            }
        // Seconds remaining; for an expiry 90 minutes ahead this is 5400, so the loop runs about
        // 5401 ticks unless it breaks early.
        val expirationMillisElapsed = TimeUnit.MILLISECONDS.toSeconds(getMillisUntil(expirationDate))
        val realExpirationDate = DateFormatUtils.parseOrNull(
            expirationDate,
            TimeZone.getDefault(),
            DateFormatPattern.SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT
        )?: DateFormatUtils.parseOrNull(
            expirationDate,
            TimeZone.getDefault(),
            DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT
        )?: Date()
        val expirationDateMillis = realExpirationDate.time
        // Ticks once per second; the day-based states are only posted for the first few ticks.
        expiryJob =
            viewModelScope.launch {
                // Decremented once per second; the loop stops after this goes below zero.
                var timeElapsed = expirationMillisElapsed
                var oneDay = false
                var overOneDay = 0
                while (timeElapsed > -1) {
                    val overDay = DateUtils2.daysUntil(
                        expirationDate,
                        DateFormatPattern.SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT.pattern
                    ) ?: DateUtils2.daysUntil(
                        expirationDate,
                        DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT.pattern
                    ) ?: 0L
                    // With two or more days left, OverOneDay is posted for counter values 1 to 4.
                    // On the fifth tick the loop breaks, and no further state is posted.
                    if (days >= 2) {
                        overOneDay++
                        if (overOneDay == 5) {
                            break
                        }
                        _countdownState.postValue(ExpiryState.OverOneDay(days.toString()))
                    } else {
                        when {
                            // The live clock runs only when the expiry falls on today's date and
                            // daysUntil reports zero days.
                            DateUtils.isToday(expirationDateMillis)
                                    && overDay == 0L -> {
                                // formatElapsedTime yields "MM:SS" under an hour and "H:MM:SS"
                                // otherwise. For example, 5400 gives "1:30:00", which has length 7
                                // and takes the first branch, while 300 gives "05:00" and is
                                // converted from minutes-seconds.
                                val initialTime = DateUtils.formatElapsedTime(timeElapsed)
                                val remanentTime =
                                    if (initialTime.length > 5) {
                                        DateFormatUtils.convertPattern(
                                            initialTime,
                                            DateFormatPattern.DATE_FORMAT_TIME_ONLY.pattern,
                                            DateFormatPattern.DATE_FORMAT_TIME_ONLY.pattern
                                        )
                                    } else {
                                        DateFormatUtils.convertPattern(
                                            initialTime,
                                            DateFormatPattern.DATE_FORMAT_MINUTES_SECONDS.pattern,
                                            DateFormatPattern.DATE_FORMAT_TIME_ONLY.pattern
                                        )
                                    }
                                // Reaching "00:00:00" triggers expiry, which cancels this job. The
                                // HoursRemaining value below is still posted once before the next
                                // delay stops the loop.
                                if (remanentTime == "00:00:00") {
                                    onOfferExpired()
                                }
                                _countdownState.postValue(ExpiryState.HoursRemaining(remanentTime.toString()))
                            }
                            else -> {
                                // Here OneDayRemaining is posted five times, for counter values 0
                                // through 4. At 5 the oneDay latch stops further posts, while the
                                // loop keeps ticking until the time runs out.
                                if (overOneDay == 5) {
                                    oneDay = true
                                }
                                if (!oneDay) {
                                    overOneDay++
                                    _countdownState.postValue(ExpiryState.OneDayRemaining("1"))
                                }
                            }
                        }
                    }
                    delay(1000L)
                    timeElapsed--
                }
            }
    }

    /**
     * The form comes from stored form JSON and the offer from the recommendation. A null stored
     * form fails the declared non-null type and throws, which fetchPre2CartOffer turns into
     * NO_OFFER.
     */
    fun buildModelFromOffer(pre2CartOffer: ProductRecommendation): Pre2CartModel {
        val form: Pre2CartModel.Form =
            Gson().fromJson(profileStorageManager.getFormJson(), Pre2CartModel.Form::class.java)
        val offer = Pre2CartModel.Offer.fromRecommendation(pre2CartOffer)
        return Pre2CartModel(
            form,
            offer,
            profileStorageManager.getMsisdn().orEmpty()
        )
    }

    /**
     * True only when the text equals "true" in any letter case; a missing text defaults to
     * "false".
     */
    fun isPre2KartEnabled(): Boolean =
        textConstantsManager.getText("pega_pre2kart_enabled", "false")
            .equals("true", ignoreCase = true)

    /**
     * Stops the countdown so it cannot post after the ViewModel is gone.
     */
    override fun onCleared() {
        expiryJob?.cancel()
        super.onCleared()
    }

    /**
     * Shows the error UI using the generic title and subtitle pair.
     */
    private fun showErrorSnackbar() {
        with(baseDataManager.getGenericErrorTexts()) {
            showErrorUI(
                title = first,
                subtitle = second,
                drawableId = R.drawable.ic_system_error
            )
        }
    }
}
