package app.factory;

import tracking.Analytics;

public final class OwnerInjector {
    /**
     * This overwrites any analytics already set, and passing null clears the field.
     */
    public static void inject(Pre2KartFragment instance, Analytics viewModel) {
        instance.analytics = viewModel;
    }
}
