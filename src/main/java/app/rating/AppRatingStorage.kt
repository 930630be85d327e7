package app.rating

import android.content.Context
import android.content.SharedPreferences
import app.ratingprompt.RateHistory
import app.ratingprompt.RatingPromptConfig
import com.google.gson.Gson
import prefs.putPreference

/**
 * Stores and loads the rating configuration and visit history in shared preferences
 *
 * @param context	 The application context
 */
class AppRatingStorage (private val context: Context) {
	/**
	 * Opened on first access, in private mode; both records share this one file.
	 */
	private val preferences: SharedPreferences by lazy { context.getSharedPreferences(AppRatingStorage.FILENAME, Context.MODE_PRIVATE) }

	/**
	 * A missing key reads as an empty string, which Gson turns into null, so callers must handle
	 * null before the first save.
	 */
	fun loadRatingData(): RatingPromptConfig? {
		val string = preferences.getString(AppRatingStorage.RATING_DATA, "")
		return Gson().fromJson(string, RatingPromptConfig::class.java)
	}

	fun loadVisitData(): RateHistory? {
		val string = preferences.getString(AppRatingStorage.VISIT_DATA, "")
		return Gson().fromJson(string, RateHistory::class.java)
	}

	/**
	 * Checks only that the key exists; a stored value that fails to parse still counts.
	 */
	fun hasRatingData(): Boolean = preferences.contains(AppRatingStorage.RATING_DATA)

	fun saveVisitData(appVisitTimes: RateHistory) {
		preferences.putPreference(AppRatingStorage.VISIT_DATA, Gson().toJson(appVisitTimes))
	}

	/**
	 * Accepts null; Gson then stores the text null, which hasRatingData still counts as present.
	 */
	fun saveRatingData(appRatingData: RatingPromptConfig?) {
		preferences.putPreference(AppRatingStorage.RATING_DATA, Gson().toJson(appRatingData))
	}

	companion object {
		private const val FILENAME = "AppRatingPrefs"
		private const val RATING_DATA = "AppRatingData1"
		private const val VISIT_DATA = "AppVisitData"
	}
}
