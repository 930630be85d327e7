/*
 * Shows a countdown offer row. bind sets a title and subtitle from the text provider, then renders
 * the model's expiry state into the days view. Day counts are shown by substituting into provider
 * texts. The hours state instead starts a per-second coroutine in the given lifecycle scope, which
 * rewrites the view and calls the expiry callback at zero. The holder keeps that job so the next
 * bind can cancel it before the row is reused for another offer.
 */
package offers

import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.offers.pre2cart.Pre2CartModel
import app.offers.pre2cart.Pre2CartViewModel
import app.settings.TextProvider
import app.util.CountDownTimerHelper
import gr.fenvomex.vodafone.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import utils.CheckImageUtils
import product.price.PriceFormatter
import product.price.ProductItem

class Pre2KartOfferViewHolder(
    private val rootView: View,
    private val lifecycle: LifecycleCoroutineScope,
    private val onOfferExpired: () -> Unit
) : OfferViewHolder(rootView) {

    /**
     * Provider texts holding the __DURATION__ placeholder, reloaded on each bind and left empty
     * when the provider returns null.
     */
    private var daysManyText = ""
    private var daysOneText = ""
    private var countDownJob: Job? = null

    override fun bind(offer: ProductItem, priceFormatter: PriceFormatter, textManager: TextProvider) {
        val titleView = rootView.findViewById<AppCompatTextView>(butterknife.R.id.title)
        val subtitleView = rootView.findViewById<AppCompatTextView>(R.id.subtitle)
        val daysNumberView = rootView.findViewById<AppCompatTextView>(R.id.daysNumber)
        val stopwatchIcon = rootView.findViewById<AppCompatImageView>(R.id.stopwatchIcon)

        val context = titleView.context
        val pre2KartOffer: Pre2CartModel? = offer.offer as? Pre2CartModel
        // Cancelled first so that a timer started for the row's previous offer cannot keep writing
        // into these recycled views.
        countDownJob?.cancel()
        countDownJob = null

        daysManyText = textManager.getText("cu_offers_p2c_var_b_expiration_many_days", null) ?: ""
        daysOneText = textManager.getText("cu_offers_p2c_var_b_expiration_one_day", null) ?: ""

        when {
            // The string resources are passed to the provider along with each key. Without a
            // context or a model, the texts are cleared instead.
            context != null && pre2KartOffer != null -> {
                titleView.text = textManager.getText("cu_offers_p2c_label_text", context.getString(R.string.cu_offers_p2c_label_text))
                subtitleView.text =
                    textManager.getText("cu_offers_p2c_description_text", context.getString(R.string.cu_offers_p2c_description_text))
            }
            else -> {
                titleView.text = ""
                subtitleView.text = ""
                daysNumberView.text = ""
            }
        }

        pre2KartOffer?.expirationDate?.let { expirationDate ->
            updateDurationText(expirationDate, daysNumberView, stopwatchIcon)
        }
    }

    private fun updateDurationText(
        expiryState: Pre2CartViewModel.ExpiryState,
        durationView: AppCompatTextView,
        iconView: AppCompatImageView
    ) {
        iconView.visibility = View.INVISIBLE
        when (expiryState) {
            is Pre2CartViewModel.ExpiryState.OfferExpired -> {
                durationView.text = expiryState.time
            }
            is Pre2CartViewModel.ExpiryState.OverOneDay -> {
                // For example, with a text of "__DURATION__ days" and a time of 3, the view shows
                // "3 days".
                durationView.text = daysManyText.replace("__DURATION__", expiryState.time)
            }
            is Pre2CartViewModel.ExpiryState.HoursRemaining -> {
                if(iconView.visibility == View.INVISIBLE){
                    CheckImageUtils.setVisible(iconView,true)
                }

                // In this state, time holds whole seconds, and toInt throws if it does not. Every
                // bind in this state starts a new timer in the scope, replacing any earlier one.
                countDownJob = lifecycle.launch {
                    val countDown = expiryState.time.toInt()
                    // ticks once per second with the remaining seconds
                    CountDownTimerHelper().startCountDownTimer(
                        countDown, 1000L,
                        onTick = { secondsLeft ->
                            val elapsed = DateUtils.formatElapsedTime(secondsLeft.toLong())
                            val formatted = if (elapsed.length > 5) {
                                // formatElapsedTime gives MM:SS under an hour and H:MM:SS from an
                                // hour up: 125 seconds gives 02:05, and 3725 gives 1:02:05. Only
                                // the longer form reaches this branch, where it is parsed with the
                                // time-only pattern. The five-character form is parsed as minutes
                                // and seconds.
                                val timeOnly = DateFormatPattern.DATE_FORMAT_TIME_ONLY
                                DateFormatUtils.convertPattern(elapsed, timeOnly.pattern, timeOnly.pattern)
                            } else {
                                DateFormatUtils.convertPattern(elapsed,
                                    DateFormatPattern.DATE_FORMAT_MINUTES_SECONDS.pattern,
                                    DateFormatPattern.DATE_FORMAT_TIME_ONLY.pattern)
                            }
                            if (formatted == "00:00:00") {
                                // Runs on any tick whose formatted value reads all zeros; onFinish
                                // only resets the text and does not call the callback.
                                onOfferExpired()
                            }
                            durationView.text = formatted
                        },
                        onFinish = {
                            durationView.text = "00:00:00"
                        })
                }
            }
            is Pre2CartViewModel.ExpiryState.OneDayRemaining -> {
                durationView.text = daysOneText.replace("__DURATION__", expiryState.time)
            }
        }
    }



}
