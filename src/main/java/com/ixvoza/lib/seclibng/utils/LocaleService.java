package com.ixvoza.lib.seclibng.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** The locale the library's screens use: one the app set, else the current activity's. */
public final class LocaleService {
    /** Taken from the current activity when it changes. */
    public static Locale currentLocale = null;
    private static Locale customLocale = null;

    private LocaleService() {
    }

    public static void setCurrentLocale(Locale locale) {
        customLocale = locale;
    }

    public static Locale currentLocale() {
        if (customLocale != null) return customLocale;
        return currentLocale != null ? currentLocale : Locale.getDefault();
    }

    /** A context whose resources load in currentLocale(). */
    public static Context updateBaseContextLocale(Context context) {
        Locale locale = currentLocale();
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
