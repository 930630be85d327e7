/*
 * Holds the decision rules for the rating prompt, working on a RateHistory and a
 * RatingPromptConfig. updateVisitState first lifts pauses that have expired; shouldShowRating then
 * requires that no pause is active and that the visits span no more than daysPeriod. A month
 * counts as 30 days of 86400000 ms.
 */
package app.rating

import app.ratingprompt.RateHistory
import app.ratingprompt.RatingPromptConfig
import java.util.LinkedList

object RatingRules {

	fun hasEnoughVisitSpan(appVisitTimes: RateHistory, appRatingData: RatingPromptConfig): Boolean {
		// Span from first to last recorded visit against daysPeriod days; e.g. daysPeriod 30
		// allows up to 2592000000 ms. A null period allows only a zero span.
		return visitSpan(appVisitTimes.getVisitTimestamps()) <= (appRatingData.daysPeriod?.toLong() ?: 0L) * 86400000
	}

	fun shouldShowRating(appVisitTimes: RateHistory, appRatingData: RatingPromptConfig): Boolean {
		return (
				!appVisitTimes.isPausedAfterRateLater
				&& !appVisitTimes.isPausedAfterRate
				&& hasEnoughVisitSpan(appVisitTimes, appRatingData)
		)
	}

	fun updateVisitState(appVisitTimes: RateHistory, appRatingData: RatingPromptConfig): RateHistory {
		// A rate-now pause ends once monthsAfterRateNow months have passed since rateTimestamp,
		// and both pauses are cleared together.
		if (appVisitTimes.isPausedAfterRate) {
			val monthsAfterRateNow = appRatingData.monthsAfterRateNow?: 0
			if (isLastVisitOlder(appVisitTimes, monthsAfterRateNow)) {
				appVisitTimes.isPausedAfterRateLater = false
				appVisitTimes.isPausedAfterRate = false
				return appVisitTimes
			}
		}
		// When the rate-now pause is still running, the rate-later check below can still clear
		// both flags.
		if (!appVisitTimes.isPausedAfterRateLater) return appVisitTimes

		val monthsAfterRateLater = appRatingData.monthsAfterRateLater?: 0
		if (!isFirstVisitOlder(appVisitTimes, monthsAfterRateLater)) return appVisitTimes

		appVisitTimes.isPausedAfterRateLater = false
		appVisitTimes.isPausedAfterRate = false
		return appVisitTimes
	}

	/**
	 * The absolute value makes the order of first and last irrelevant; the list must not be empty,
	 * since first and last throw on an empty LinkedList.
	 */
	private fun visitSpan(appVisitTimestamps: LinkedList<Long>): Long {
		val longValue = appVisitTimestamps.first
		val last = appVisitTimestamps.last
		return Math.abs(longValue - last)
	}

	private fun isLastVisitOlder(appVisitTimes: RateHistory, afterThisManyMonths: Int): Boolean {
		val currentTimeMillis = System.currentTimeMillis()
		val abs = Math.abs(currentTimeMillis - appVisitTimes.rateTimestamp)
		// Long arithmetic keeps the product from overflowing an Int: 6 months gives 15552000000
		// ms.
		val longValue = afterThisManyMonths.toLong() * 30 * 86400000
		return abs >= longValue
	}

	private fun isFirstVisitOlder(appVisitTimes: RateHistory, afterThisManyMonths: Int): Boolean {
		val currentTimeMillis = System.currentTimeMillis()
		val abs = Math.abs(currentTimeMillis - appVisitTimes.rateLaterTimestamp)
		val longValue = afterThisManyMonths.toLong() * 30 * 86400000
		return abs >= longValue
	}
}
