/*
 * Decides when to show an app-rating prompt and reacts to the user's answer. A single instance is
 * created by initialize and read through instance. It caches the prompt settings
 * (RatingPromptConfig) from AppRatingStorage and saves the visit history (RateHistory) there.
 * showDialog must run first to build the dialog; checkJourneyPath then records a visit on a
 * matching journey and, if RatingRules allow, starts a timer that shows the dialog after
 * activeTime seconds. Rating opens the store page and pauses prompts after a rating; the other
 * button pauses them after rate-later.
 */
package app.rating

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import app.ratingprompt.RateHistory
import gr.fenvomex.vodafone.R
import app.ratingprompt.RatingPromptConfig

class AppRatingManager private constructor(context: Context) {

	private val storage = AppRatingStorage(context)
	private var ratingData: RatingPromptConfig? = null
	private var dialog: Dialog? = null
	private var listener: RatingDialogListener? = null
	/**
	 * Set after the first scheduling pass, so later journey matches in the same instance do
	 * nothing.
	 */
	private var shown = false

	init {
		val resources: Resources = context.resources
		// Defaults are written only when no settings are stored; they start disabled, and existing
		// settings are kept.
		if (!storage.hasRatingData()) {
			val applicationPackage = context.packageName
			val data = RatingPromptConfig.Builder()
				.isEnabled(false)
				.activeTime(10)
				.monthsAfterRateNow(6)
				.monthsAfterRateLater(1)
				.applicationPackage(applicationPackage)
				.daysPeriod(30)
				.laterLabel(resources.getString(R.string.apprater_later))
				.promptText(resources.getString(R.string.apprater_rate_message))
				.build()
			saveRatingData(data)
		}
	}

	/**
	 * The dialog cannot be cancelled, so the user must pick a button; colours are set in the show
	 * listener because getButton returns the buttons only once the dialog is shown.
	 */
	private fun buildRatingDialog(context: Context): Dialog {
		val data = getRatingData()
		val builder = AlertDialog.Builder(context)
		val ratingDialog: AlertDialog = builder
			.setMessage(data?.promptText)
			.setTitle(data?.dialogTitle ?: "")
			.setCancelable(false)
			.setPositiveButton(data?.rateLabel) { dialogInterface, i ->
				onPositiveClick(context, dialogInterface, i)
			}
			.setNegativeButton(data?.laterLabel) { dialogInterface, i ->
				onNegativeClick(dialogInterface, i)
			}
			.create()
		ratingDialog.setOnShowListener { dialogInterface ->
			onDialogShow(data, ratingDialog, dialogInterface)
		}
		return ratingDialog
	}

	/**
	 * The rate time stored here is what RatingRules compares with monthsAfterRateNow before it
	 * lifts the pause.
	 */
	private fun onPositiveClick(context: Context, dialogInterface: DialogInterface, i: Int) {
		openStore(context)
		val history = loadVisitData()
		history.isPausedAfterRate = true
		history.rateTimestamp = System.currentTimeMillis()
		storage.saveVisitData(history)
	}

	private fun onNegativeClick(dialogInterface: DialogInterface, i: Int) {
		dialogInterface.dismiss()
		val history = loadVisitData()
		markRated(history)
	}

	private fun onDialogShow(data: RatingPromptConfig?, ratingDialog: AlertDialog, dialogInterface: DialogInterface) {
		val colorRatingButton = data?.colorRatingButton
		if (colorRatingButton != null) {
			ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(colorRatingButton))
			ratingDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(colorRatingButton))
		}
	}

	/**
	 * Starts the rate-later pause, which ends monthsAfterRateLater months after this timestamp,
	 * and tells the listener with false.
	 */
	private fun markRated(history: RateHistory) {
		history.isPausedAfterRateLater = true
		history.rateLaterTimestamp = System.currentTimeMillis()
		storage.saveVisitData(history)
		listener?.onRated(false)
	}

	/**
	 * Gives a fresh history when nothing is stored yet, so callers never handle null.
	 */
	private fun loadVisitData(): RateHistory = storage.loadVisitData() ?: RateHistory()

	/**
	 * Strips .debug and .development so the release package's store page opens; e.g. com.x.debug
	 * becomes com.x. If no app handles the market scheme, it falls back to the web page.
	 */
	private fun openStore(context: Context) {
		val data = getRatingData()
		var pkg = data?.applicationPackage ?: ""
		if (pkg.contains(".debug")) {
			pkg = pkg.replace(".debug", "")
		}
		if (pkg.contains(DEVELOPMENT_PACKAGE)) {
			pkg = pkg.replace(DEVELOPMENT_PACKAGE, "")
		}
		val uri = Uri.parse(MARKET_URI + pkg)
		val intent = Intent(Intent.ACTION_VIEW, uri)
		intent.addFlags(INTENT_FLAGS)
		try {
			context.startActivity(intent)
		}
		catch (e: ActivityNotFoundException) {
			context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(HTTP_URI + pkg)))
		}
	}

	fun setOptOut(value: Boolean) {
		val data = getRatingData()
		if (data != null) {
			data.setEnabled(value)
		}
		storage.saveRatingData(data)
	}

	fun setListener(listener: RatingDialogListener?) {
		this.listener = listener
	}

	private fun saveRatingData(appRatingData: RatingPromptConfig) {
		storage.saveRatingData(appRatingData)
		ratingData = appRatingData
	}

	/**
	 * Only builds the dialog; the timer in scheduleDialog shows it later, and only if this ran
	 * first.
	 */
	fun showDialog(context: Context) {
		dialog = buildRatingDialog(context)
	}

	private fun scheduleDialog() {
		if (shown) return

		val data = getRatingData()
		if (data == null || data.getEnabled() == false) return

		val history = loadVisitData()
		// The visit is recorded before the rules run, so the span check includes it.
		history.recordVisit(System.currentTimeMillis())

		// updateVisitState may clear expired pauses and returns the same history object, which is
		// saved below.
		val shouldShow = RatingRules.updateVisitState(history, data)
		if (RatingRules.shouldShowRating(shouldShow, data)) {
			// activeTime is in seconds; e.g. the default 10 gives a 10000 ms delay. Only onFinish
			// acts, and it shows nothing if no dialog is built or one is already showing.
			val millis = ((data.activeTime ?: 0) * 1000).toLong()
			object : CountDownTimer(millis, millis) {
				override fun onTick(millisUntilFinished: Long) {}
				override fun onFinish() {
					val dlg = dialog
					if (dlg != null && !dlg.isShowing) {
						dlg.show()
						listener?.onReminder()
					}
				}
			}.start()
		}
		val visitData = shouldShow
		storage.saveVisitData(visitData)
		// Set even when the rules decide not to show, so only the first journey match per instance
		// counts.
		shown = true
	}

	/**
	 * Loads from storage once; later calls return the cache, which saveRatingData keeps current.
	 */
	fun getRatingData(): RatingPromptConfig? {
		if (ratingData == null) {
			ratingData = storage.loadRatingData()
		}
		return ratingData
	}

	/**
	 * Clearing the field means a pending timer finds no dialog and shows nothing.
	 */
	fun dismissDialog() {
		val dlg = dialog
		if (dlg != null && dlg.isShowing) {
			dlg.dismiss()
		}
		dialog = null
	}

	fun setRatingData(appRatingData: RatingPromptConfig) {
		saveRatingData(appRatingData)
	}

	fun checkJourneyPath(pathJourney: String) {
		val data = getRatingData()
		val journey = data?.journeys
		if (journey != null) {
			val iterator = journey.iterator()
			while (iterator.hasNext()) {
				// Every match calls scheduleDialog, but the shown flag makes repeat calls return
				// at once.
				if (iterator.next() == pathJourney) {
					scheduleDialog()
				}
			}
		}
	}

	companion object AppRatingFactory {
		private const val DEVELOPMENT_PACKAGE = ".development"
		private const val HTTP_URI = "http://play.google.com/store/apps/details?id="
		private const val INTENT_FLAGS = (Intent.FLAG_ACTIVITY_NO_HISTORY
				or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
		private const val MARKET_URI = "market://details?id="
		/**
		 * Kept for the life of the process; initialize ignores later calls, so the first context
		 * given is the one used.
		 */
		private var current: AppRatingManager? = null

		val instance: AppRatingManager
			get() = current
			?: throw RuntimeException("AppRating is null. Did you forgot to call initialize first?")

		fun initialize(context: Context) {
			if (current == null) {
				current = AppRatingManager(context)
			}
		}
	}
}
