/*
 * Shows a rating prompt at most once per process and records the user's answer so that later
 * prompts can be held back. Configuration and visit history are persisted through the storage
 * singleton, and the configuration is also cached in a field. Callers must call initialize before
 * getInstance and onActivityResume to build the dialog. They then call start or shouldShowOnPath
 * to record a visit and launch the countdown that shows the dialog. onActivityPause discards the
 * dialog, so a countdown that ends while paused shows nothing, and the two buttons set the pause
 * flags and timestamps that the utility class checks later.
 */
package com.ixvoza.android.apprating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;

import com.ixvoza.android.apprating.model.AppRatingData;
import gr.fenvomex.vodafone.R;
import com.ixvoza.android.apprating.model.AppVisitTimes;

public class AppRating {

    /**
     * Scales the active time, treated as seconds, to the milliseconds CountDownTimer expects;
     * activeTime 2 gives 2000 ms.
     */
    public static final int MILLIS = 1000;
    /**
     * Web store page used when no app can open the market URL; the package name is appended.
     */
    public static final String MARKET_FALLBACK_URL = "http://play.google.com/store/apps/details?id=";
    public static final String MARKET_URL = "market://details?id=";
    public static final String APP_RATING_MS_OFFICE_URL = "https://forms.office.com/Pages/ResponsePage.aspx?id=FORM_ID_PLACEHOLDER";

    /**
     * Shared instance, created by the first initialize call and never replaced.
     */
    private static AppRating appRating;

    /**
     * Set only after a start call passes the enabled check, so later calls in this process do
     * nothing.
     */
    private boolean started = false;
    /**
     * Built on resume and cleared on pause; the countdown shows it only while it is still set.
     */
    private Dialog mDialog;

    /**
     * Cached configuration; stays null until getAppRatingData loads it when the constructor found
     * stored data.
     */
    private AppRatingData appRatingData;
    private AppRatingListener appRatingListener;
    private AppRatingStorage appRatingStorage;

    public static void initialize(Context context) {
        // A later call keeps the first instance, so its context is ignored.
        if (appRating == null) {
            appRating = new AppRating(context);
        }
    }

    public static AppRating getInstance() {
        if (appRating == null) {
            throw new RuntimeException("AppRating is null. Did you forgot to call initialize first?");
        }
        return appRating;
    }

    private AppRating(Context context) {
        appRatingStorage = AppRatingStorage.getInstance(context);
        Resources resources = context.getResources();
        // Defaults are written only when nothing is stored, so configuration saved earlier,
        // including updates, survives restarts. In that case the cache stays null and is loaded
        // lazily.
        if (!appRatingStorage.isAppRatingDataAvailable())
            setConfigData(new AppRatingData.Builder()
                    .isEnabled(true)
                    .activeTime(2)
                    .monthsAfterRateNow(6)
                    .monthsAfterRateLater(2)
                    .applicationPackage(context.getPackageName())
                    .daysPeriod(30)
                    .laterLabelEn(resources.getString(R.string.apprater_later))
                    .laterLabelGr(resources.getString(R.string.apprater_later))
                    .rateLabelGr(resources.getString(R.string.apprater_rate))
                    .rateLabelEn(resources.getString(R.string.apprater_rate))
                    .promptTextEn(resources.getString(R.string.apprater_rate_message))
                    .promptTextGr(resources.getString(R.string.apprater_rate_message))
                    .greek(true)
                    .build());
    }

    /**
     * Replaces the whole configuration in storage and cache; an already built dialog keeps its old
     * labels until the next onActivityResume rebuilds it.
     */
    public void updateAppRatingDataAndDialog(AppRatingData appRatingData) {
        setConfigData(appRatingData);
    }

    public void setAppRatingListener(AppRatingListener appRatingListener) {
        this.appRatingListener = appRatingListener;
    }

    private void setConfigData(AppRatingData appRatingData) {
        appRatingStorage.storeData(appRatingData);
        this.appRatingData = appRatingData;
    }

    /**
     * Loads the cached or stored configuration, changes the language flag and persists the whole
     * object.
     */
    public void setGreek(boolean isGreek) {
        appRatingData = getAppRatingData();
        appRatingData.setGreek(isGreek);
        appRatingStorage.storeData(appRatingData);
    }

    private AppVisitTimes getAppVisitTimesData() {
        AppVisitTimes appVisitData = appRatingStorage.getAppVisitData();
        // With no stored history the caller gets an empty record instead of null.
        if (appVisitData == null) {
            appVisitData = new AppVisitTimes();
        }
        return appVisitData;
    }

    private AppRatingData getAppRatingData() {
        // Storage yields null if nothing was ever saved, so this relies on the constructor or an
        // update having stored data first.
        if (appRatingData == null)
            appRatingData = appRatingStorage.getAppRatingData();
        return appRatingData;
    }

    /**
     * Whether or not the rating dialog should be displayed.
     */
    public void setEnabled(boolean enabled) {
        AppRatingData appRatingData = getAppRatingData();
        appRatingData.setEnabled(enabled);
        appRatingStorage.storeData(appRatingData);
    }

    public void onActivityResume(Context context) {
        // Rebuilt on every resume because the dialog is tied to this context and is dropped on
        // pause.
        mDialog = buildRatingDialog(context);
    }

    /**
     * Manually dismiss rating dialog.
     */
    public void onActivityPause() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Clearing the field stops a pending countdown from showing a dialog for a paused screen.
        mDialog = null;
    }

    /**
     * Starts the prompt flow when the journey exactly equals a configured one; further matches do
     * nothing once start has run.
     */
    public void shouldShowOnPath(String journey) {

        String[] searchJourneys = getAppRatingData().getJourneys();
        for (String searchJourney : searchJourneys) {
            if (searchJourney.equals(journey)) {
                start();
            }
        }
    }

    /**
     * Records a visit and, if allowed, shows the rating dialog after the active time.
     */
    public void start() {
        if (!started) {
            AppRatingData appRatingData = getAppRatingData();
            // Returning here leaves started false, so a call after re-enabling can still run the
            // flow.
            if (!appRatingData.isEnabled()) return;
            AppVisitTimes appVisitTimesData = getAppVisitTimesData();
            // The visit is recorded before the pause and period checks, so it counts toward the
            // launch period.
            appVisitTimesData.addTimestamp(System.currentTimeMillis());
            // Expired pauses are lifted first, so they no longer block the timer check below.
            appVisitTimesData = AppRatingUtil.handlePausePeriod(appVisitTimesData, appRatingData);
            if (AppRatingUtil.canStartTimer(appVisitTimesData, appRatingData)) {
                // Interval equals duration, so ticks carry no work; with activeTime 2 the dialog
                // appears after 2000 ms.
                new CountDownTimer(appRatingData.getActiveTime() * MILLIS, appRatingData.getActiveTime() * MILLIS) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Nothing to do until countdown finished
                    }

                    @Override
                    public void onFinish() {
                        // Shows only if a dialog was built on resume, not yet paused away, and not
                        // already visible.
                        if (mDialog != null && !mDialog.isShowing()) {
                            mDialog.show();
                            if (appRatingListener != null)
                                appRatingListener.onRateAppDialogShow();
                        }
                    }
                }.start();
            }
            // Saved whether or not the timer started, so the new timestamp and any cleared pause
            // flags persist.
            appRatingStorage.storeAppVisitData(appVisitTimesData);
            started = true;
        }
    }

    /**
     * Puts prompts on hold after Later; the flag and timestamp let handlePausePeriod lift the hold
     * after monthsAfterRateLater periods of 30 days.
     */
    private void dialogDismiss(AppVisitTimes appVisitTimes) {
        appVisitTimes.setPausedAfterRateLater(true);
        appVisitTimes.setRateLaterTimestamp(System.currentTimeMillis());
        appRatingStorage.storeAppVisitData(appVisitTimes);
        if (appRatingListener != null)
            appRatingListener.onRateAppDialogDismiss(false);
    }

    /**
     * Creates and returns the rating dialog used to present the rating
     * option to the user.
     */
    private Dialog buildRatingDialog(final Context context) {
        AppRatingData appRatingData = getAppRatingData();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        // Not cancelable, so only the two buttons close it and each records the user's choice.
        mBuilder.setMessage(appRatingData.getPromptText())
                .setTitle("Rate me")
                .setCancelable(false)
                .setPositiveButton(appRatingData.getRateLabel(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Opens the store, then stores the rate pause and timestamp and
                                // tells the listener the user rated.
                                navigateToStore(context);
                                AppVisitTimes appVisitTimes = getAppVisitTimesData();
                                appVisitTimes.setPausedAfterRate(true);
                                appVisitTimes.setRateTimestmap(System.currentTimeMillis());
                                appRatingStorage.storeAppVisitData(appVisitTimes);
                                if (appRatingListener != null)
                                    appRatingListener.onRateAppDialogDismiss(true);
                            }
                        }
                )
                .setNegativeButton(appRatingData.getLaterLabel(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Dismissed explicitly, then the Later pause is stored through
                                // dialogDismiss.
                                dialog.dismiss();
                                AppVisitTimes appVisitTimes = getAppVisitTimesData();
                                dialogDismiss(appVisitTimes);
                            }
                        }
                );

        final AlertDialog rateMeDialog = mBuilder.create();

        // The buttons are tinted in onShow, once the shown dialog has created them.
        rateMeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                rateMeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#9333F6"));
                rateMeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#9333F6"));
            }
        });

        return rateMeDialog;
    }

    private void navigateToStore(Context context) {
        String appPackage = getAppRatingData().getApplicationPackage();
        // Strips build-variant segments so the store opens the released package, for example
        // com.example.app.debug becomes com.example.app; replace removes every occurrence.
        if (appPackage.contains(".debug")) {
            appPackage = appPackage.replace(".debug", "");
        }
        if (appPackage.contains(".development")) {
            appPackage = appPackage.replace(".development", "");
        }
        Uri uri = Uri.parse(MARKET_URL + appPackage);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Falls back to the web page when no installed app handles the market scheme.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(MARKET_FALLBACK_URL + appPackage)));
        }
    }
}
