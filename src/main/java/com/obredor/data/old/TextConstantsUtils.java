/*
 * Keeps an eagerly created singleton that reads and writes text values in the app's default
 * SharedPreferences by caller-supplied keys; getInstance must run first because it sets the shared
 * store.
 */
package com.obredor.data.old;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import java.util.List;

public class TextConstantsUtils {

    private static volatile TextConstantsUtils mInstance = new TextConstantsUtils();
    private static SharedPreferences sharedPreferences;

    public static TextConstantsUtils getInstance(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return mInstance;
    }

    public String getTextConstantsByUniqueKey(String uniqueId, String uniqueDefaultValue) {
        return sharedPreferences.getString(uniqueId, uniqueDefaultValue);
    }

    /**
     * Each entry gets its own apply; for duplicate keys the last entry wins, and an empty list
     * writes nothing.
     */
    public void saveTextConstantsByUniqueId(List<Resources> mList) {
        for (Resources resources : mList) {
            sharedPreferences.edit().putString(resources.getKey(), resources.getValue()).apply();
        }
    }
}
