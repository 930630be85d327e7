/*
 * Decides from the visit history and configuration whether the rating countdown may start.
 * handlePausePeriod runs first and lifts any pause that has lasted long enough. canStartTimer then
 * requires no active pause and a visit span within the configured period, with months counted as
 * 30 days.
 */
package com.ixvoza.android.apprating;

import com.ixvoza.android.apprating.model.AppRatingData;
import com.ixvoza.android.apprating.model.AppVisitTimes;

import java.util.LinkedList;

public class AppRatingUtil {
    /**
     * 86,400,000 ms fits in an int; each product with it is widened to long before it could
     * overflow.
     */
    private static final int DAY_IN_MILLIS = 1000 * 60 * 60 * 24;

    public static boolean appHasLaunchedInGivenPeriod(AppVisitTimes appVisitTimes, AppRatingData appRatingData) {
        LinkedList<Long> timestamp = appVisitTimes.getTimestampArray();
        // daysPeriod 30 gives 2,592,000,000 ms, beyond int range, hence the long cast.
        long period = (appRatingData.getDaysPeriod() * (long) DAY_IN_MILLIS);
        return calculateDaysInBetween(timestamp) <= period;
    }


    /**
     * Returns the span in milliseconds between the first and last stored timestamps, not a day
     * count; an empty list makes getFirst throw.
     */
    private static long calculateDaysInBetween(LinkedList<Long> timestamp) {
        return Math.abs((timestamp.getFirst()) - (timestamp.getLast()));
    }

    public static boolean isInPausedForGivenMonthsAfterRateLater(AppVisitTimes appVisitTimes, int monthsAfterRateLater) {
        // True once the hold has lasted long enough; monthsAfterRateLater 2 needs at least
        // 5,184,000,000 ms since the Later tap.
        return Math.abs(System.currentTimeMillis() - appVisitTimes.getRateLaterTimestamp()) >= (monthsAfterRateLater * 30L) * DAY_IN_MILLIS;
    }

    public static boolean isInPausedForGivenMonthsAfterRateNow(AppVisitTimes appVisitTimes, int monthsAfterRateNow) {
        return Math.abs(System.currentTimeMillis() - appVisitTimes.getRateTimestmap()) >= (monthsAfterRateNow * 30L) * DAY_IN_MILLIS;
    }

    public static AppVisitTimes handlePausePeriod(AppVisitTimes appVisitTimes, AppRatingData appRatingData) {
        // If either pause has expired, both flags are cleared together.
        if ((appVisitTimes.isPausedAfterRate() && isInPausedForGivenMonthsAfterRateNow(appVisitTimes, appRatingData.getMonthsAfterRateNow())) ||
                (appVisitTimes.isPausedAfterRateLater() && isInPausedForGivenMonthsAfterRateLater(appVisitTimes, appRatingData.getMonthsAfterRateLater()))) {
            appVisitTimes.setPausedAfterRateLater(false);
            appVisitTimes.setPausedAfterRate(false);
        }
        return appVisitTimes;
    }

    public static boolean canStartTimer(AppVisitTimes appVisitTimes, AppRatingData appRatingData) {
        return !appVisitTimes.isPausedAfterRateLater() && !appVisitTimes.isPausedAfterRate() && appHasLaunchedInGivenPeriod(appVisitTimes, appRatingData);
    }
}
