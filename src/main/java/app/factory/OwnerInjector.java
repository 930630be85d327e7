/*
 * Assigns the given PegaTealiumAnalytics to a Pre2KartFragment's pegaTealiumAnalytics field;
 * nothing else happens.
 */
package app.factory;

import analytics.PegaTealiumAnalytics;

public final class OwnerInjector {
    public static void inject(Pre2KartFragment instance, PegaTealiumAnalytics viewModel) {
        instance.pegaTealiumAnalytics = viewModel;
    }
}
