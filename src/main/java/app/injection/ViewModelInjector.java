/*
 * Static helpers that write a view model factory and a TextProvider straight into fields of
 * PocketConfirmationFragment, which must be visible to this class.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

public final class ViewModelInjector {
    public static void injectViewModelFactory(PocketConfirmationFragment pocketConfirmationFragment, ViewModelProvider.Factory viewModelFactory) {
        pocketConfirmationFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectCoordinator(PocketConfirmationFragment pocketConfirmationFragment, TextProvider textProvider) {
        // The TextProvider lands in the field textConstantsManagerCU.
        pocketConfirmationFragment.textConstantsManagerCU = textProvider;
    }
}
