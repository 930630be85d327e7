/*
 * Persists the rating configuration and the visit history as JSON strings in one private
 * SharedPreferences file, with Gson converting both ways. A single shared instance keeps the
 * preferences opened with the first context passed in. Writes use apply, so they reach disk
 * asynchronously but are visible to later reads in this process.
 */
package com.ixvoza.android.apprating;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixvoza.android.apprating.model.AppRatingData;
import com.ixvoza.android.apprating.model.AppVisitTimes;

public class AppRatingStorage {

    /**
     * Presence of this key alone decides whether AppRating writes default configuration at
     * startup.
     */
    private static String KEY_PREFS_DATA = "AppRatingData1";
    private static String KEY_PREFS_VISIT_DATA = "AppVisitData";
    private static String SHARED_PREFS = "AppRatingPrefs";

    private static AppRatingStorage appRatingStorage;

    private SharedPreferences sharedPreferences;

    private AppRatingStorage(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public static AppRatingStorage getInstance(Context context) {
        if (appRatingStorage == null)
            appRatingStorage = new AppRatingStorage(context);
        return appRatingStorage;
    }

    public void storeData(AppRatingData appRatingData) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_PREFS_DATA, new Gson().toJson(appRatingData));
        editor.apply();
    }

    public AppRatingData getAppRatingData() {
        // With nothing stored, the empty default makes Gson return null, so callers must expect a
        // missing configuration.
        String data = sharedPreferences.getString(KEY_PREFS_DATA, "");
        return new Gson().fromJson(data, AppRatingData.class);
    }

    public boolean isAppRatingDataAvailable() {
        return sharedPreferences.contains(KEY_PREFS_DATA);
    }

    public void storeAppVisitData(AppVisitTimes appVisitTimes) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_PREFS_VISIT_DATA, new Gson().toJson(appVisitTimes));
        editor.apply();
    }

    public AppVisitTimes getAppVisitData() {
        String data = sharedPreferences.getString(KEY_PREFS_VISIT_DATA, "");
        // Also null when nothing is stored; AppRating substitutes an empty record.
        return new Gson().fromJson(data, AppVisitTimes.class);
    }
}
