/*
 * Loads a pre-to-cart offer, either from locally stored JSON or, when a text constant enables it,
 * from a product recommendation fetched by id. It publishes the offer through pre2CartLiveData and
 * starts a one-second countdown to the offer's expiration. The countdown runs on a java.util.Timer
 * thread, so it posts values; when time runs out it cancels the timer, clears the stored offer and
 * posts an expiry error. submitClick2Call fills the form template with the entered number, sends
 * it and republishes the model marked as click-to-call, so an init overload must run first to set
 * the lateinit model.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.manager.DataManager
import com.obredor.network.messages.dxl.pega.ProductRecommendation
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.utils.StringUtils
import com.google.gson.Gson
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.model.events.base.ViewModelResult
import gr.fenvomex.vodafone.model.local.p2c.Pre2CartOffer
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Pre2CartViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val textConstantsManager: TextConstantsManagerCU
) : BaseViewModel() {

    /**
     * Set only by the two init overloads; reading it earlier throws
     * UninitializedPropertyAccessException, which submitClick2Call's catch turns into the generic
     * error screen.
     */
    private lateinit var pre2CartModel: Pre2CartModel
    private var timer: Timer? = null
    /**
     * Both formats parse in UTC but differ in the fraction: this one expects a literal dot
     * directly before Z, the next one ".000Z"; getOfferRemainingTimeInMillis picks between them by
     * the current Pega flag.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val airshipDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }


    val pre2CartLiveData = MutableLiveData<ViewModelResult<Pre2CartModel>>()
    val countDownLiveData = MutableLiveData<String>()

    /**
     * If the fetch yields null, nothing more happens here, because fetchPre2CartOffer has already
     * published the error.
     */
    fun init(id: String?): Job = viewModelScope.launch {
        fetchPre2CartOffer(id)?.let {
            pre2CartModel = it
            initPre2CartModel()
        }
    }

    fun init(model: Pre2CartModel) {
        this.pre2CartModel = model
        initPre2CartModel()
    }


    private suspend fun fetchPre2CartOffer(id: String?): Pre2CartModel? {
        try {
            // With the flag off, the id is ignored and only the stored offer is used.
            if (!isPegaEnabled()) {
                return getLocalOffer()
                    ?: run {
                        pre2CartLiveData.value =
                            ViewModelResult.Error(Pre2CartModel.Error.NO_OFFER)

                        null
                    }
            }

            // The loader is shown only on the remote path, but the finally block hides it on every
            // path.
            if (id != null) {
                showLoader()
                return dataManager.dxl.getProductRecommendation(id).let {
                    mapPre2CartModel(it)
                }
            } else {
                pre2CartLiveData.value =
                    ViewModelResult.Error(Pre2CartModel.Error.NO_OFFER)
            }
        } catch (e: Exception) {
            logE(e)

            pre2CartLiveData.value =
                ViewModelResult.Error(Pre2CartModel.Error.NO_OFFER)

            // Dropping the stored offer on any failure stops a later local load from reusing it.
            profileStorageManagerCU.p2COffer = null
        } finally {
            hideLoader()
        }


        return null
    }

    /**
     * A missing constant falls back to "false"; the comparison ignores case, so "TRUE" also
     * enables it.
     */
    fun isPegaEnabled(): Boolean {
        return textConstantsManager.getText(
            "pega_pre2kart_enabled", "false"
        ).equals("true", true)
    }


    /**
     * The form comes from the separately stored p2CForm JSON, not from the recommendation, and a
     * missing msisdn becomes an empty string.
     */
    fun mapPre2CartModel(pre2CartOffer: ProductRecommendation): Pre2CartModel {
        return Pre2CartModel(
            Gson().fromJson(
                profileStorageManagerCU.p2CForm,
                Pre2CartModel.Form::class.java
            ),
            Pre2CartModel.Offer.fromRecommendation(pre2CartOffer),
            profileStorageManagerCU.msisdn ?: ""
        )
    }

    fun initCountdown(pre2CartModel: Pre2CartModel) {
        // Cancelling the previous timer keeps repeated init calls from leaving several timers
        // posting at once; the zero delay gives the first value immediately.
        timer?.cancel()
        timer = Timer()

        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                countDownLiveData.postValue(getCountdownString(pre2CartModel.offer.expiration))
            }
        }, 0, ONE_SECOND)
    }


    private fun mapPre2CartModel(pre2CartOffer: Pre2CartOffer): Pre2CartModel {
        return Pre2CartModel(
            Pre2CartModel.Form.fromForm(pre2CartOffer.form),
            Pre2CartModel.Offer.fromOffer(pre2CartOffer.offer),
            profileStorageManagerCU.msisdn ?: ""
        )
    }


    private fun initPre2CartModel() {
        pre2CartLiveData.value = ViewModelResult.Success(pre2CartModel)
        initCountdown(pre2CartModel)
    }

    fun submitClick2Call(msisdn: String): Job = viewModelScope.launch {
        try {
            if (isUserNumberInvalidInput(msisdn)) {
                // Validation failures go out on the same LiveData as results, so observers tell
                // them apart by the error type.
                pre2CartLiveData.value = ViewModelResult.Error(Pre2CartModel.Error.INVALID_MSISDN)
                return@launch
            }

            showLoader()

            val formFields = HashMap<String, String>()

            // Each template value has every "{msisdn}" placeholder replaced, e.g. "{msisdn}" with
            // 6912345678 becomes "6912345678".
            pre2CartModel.form.formData.forEach { formFields[it.key] = it.value.replace("{msisdn}", msisdn) }
            dataManager.generic.form(pre2CartModel.form.url, formFields)

            pre2CartModel.submissionType = Pre2CartModel.SubmissionType.C2C

            pre2CartLiveData.value = ViewModelResult.Success(pre2CartModel)
            hideLoader()
        } catch (e: Exception) {
            logE(e)
            if (e is NoInternetException) {
                val (title, message) = baseDataManager.noInternetError
                showErrorUI(
                    title,
                    message,
                    true,
                    R.drawable.ic_error_skate
                )
            } else {
                val (title, message) = baseDataManager.genericError
                showErrorUI(
                    title,
                    message,
                    true,
                    R.drawable.ic_system_error
                )
            }
        }
    }

    private fun getCountdownString(expirationDate: String): String? {
        val offerRemainingTimeInMillis = getOfferRemainingTimeInMillis(expirationDate)

        // An unparsable date returns -1 from getOfferRemainingTimeInMillis, so it is treated as
        // expired just like a past date.
        if (offerRemainingTimeInMillis <= 0) {
            offerExpired()
            return "00000000"
        }

        var remainingTime = offerRemainingTimeInMillis

        // Example: 90,061,000 ms gives 1 day, leaving 3,661,000, which gives 1 hour, then 1
        // minute, then 1 second, so the string is "01010101"; 100 or more days makes it longer
        // because %02d sets only a minimum width.
        val days: Long = TimeUnit.MILLISECONDS.toDays(remainingTime)
        remainingTime -= TimeUnit.DAYS.toMillis(days)
        val hr = TimeUnit.MILLISECONDS.toHours(remainingTime)
        remainingTime -= TimeUnit.HOURS.toMillis(hr)
        val min = TimeUnit.MILLISECONDS.toMinutes(remainingTime)
        remainingTime -= TimeUnit.MINUTES.toMillis(min)
        val sec = TimeUnit.MILLISECONDS.toSeconds(remainingTime)

        return String.format(TIMER_FORMAT, days, hr, min, sec)
    }

    /**
     * Returns expiration minus now in milliseconds; a null parse result falls back to now and so
     * yields about zero, which counts as expired.
     */
    private fun getOfferRemainingTimeInMillis(expirationDate: String): Long {
        val calendarStart = Calendar.getInstance()

        val expirationTime = try {
            if (isPegaEnabled()) {
                dateFormat.parse(expirationDate) ?: Date()
            } else {
                airshipDateFormat.parse(expirationDate) ?: Date()
            }
        } catch (e: ParseException) {
            return -1L
        }

        calendarStart.time = expirationTime

        val calendarEnd = Calendar.getInstance()

        val startTime = calendarStart.timeInMillis
        val endTime = calendarEnd.timeInMillis

        return startTime - endTime
    }

    /**
     * Called from the timer thread, hence postValue rather than setting value directly.
     */
    private fun offerExpired() {
        timer?.cancel()
        profileStorageManagerCU.p2COffer = null
        pre2CartLiveData.postValue(ViewModelResult.Error(Pre2CartModel.Error.OFFER_EXPIRED))
    }

    private fun isUserNumberInvalidInput(mobilePhone: String): Boolean {
        val emptyCheck = TextUtils.isEmpty(mobilePhone)
        // An empty string already fails the length check; the further phone rules are those of
        // StringUtils.isValidMobilePhone.
        val lengthCheck = mobilePhone.length < 10 || !StringUtils.isValidMobilePhone(mobilePhone)

        return emptyCheck || lengthCheck
    }

    override fun onCleared() {
        // Stops the timer so it does not keep posting after the ViewModel is gone.
        timer?.cancel()

        super.onCleared()
    }

    fun getLocalOffer(): Pre2CartModel? {
        // Gson yields null for a null or empty stored string, and that stored value is then
        // cleared.
        return (Gson().fromJson(profileStorageManagerCU.p2COffer, Pre2CartOffer::class.java)?.let {
            mapPre2CartModel(it)
        } ?: run {
            // Clear the unusable stored offer
            profileStorageManagerCU.p2COffer = null
            null
        }).also {
            it?.let {
                // Expiration is checked at load time as well; an offer already past it is cleared
                // and reported as null, which the caller turns into NO_OFFER.
                if (getOfferRemainingTimeInMillis(it.offer.expiration) <= 0) {
                    // Clear the expired offer
                    profileStorageManagerCU.p2COffer = null
                    return null
                }
            }
        }
    }


    companion object {
        private const val ONE_SECOND = 1000L
        /**
         * Days, hours, minutes and seconds as two-digit fields joined with no separator.
         */
        private const val TIMER_FORMAT = "%1$02d%2$02d%3$02d%4$02d"
    }
}
