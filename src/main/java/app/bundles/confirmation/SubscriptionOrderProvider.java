/*
 * Supplies BundlesConfirmationViewModel instances through Dagger's Factory interface. get first
 * constructs the view model with the DataManager from profileProvider, then passes it with the
 * DataManager from accountProvider to Injector.inject before returning it. create only wraps the
 * two providers, and newOrder performs the construction step alone, without the injection.
 */
package app.bundles.confirmation;

import app.data.manager.DataManager;
import app.ui.base.Injector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SubscriptionOrderProvider implements Factory<BundlesConfirmationViewModel> {
    private final Provider<DataManager> accountProvider;
    private final Provider<DataManager> profileProvider;

    /**
     * The profile provider comes first here and in create; it feeds the constructor, while
     * accountProvider feeds only the injection step.
     */
    public SubscriptionOrderProvider(Provider<DataManager> profileProvider, Provider<DataManager> accountProvider) {
        this.profileProvider = profileProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public BundlesConfirmationViewModel get() {
        BundlesConfirmationViewModel instance = newOrder(profileProvider.get());
        Injector.inject(instance, accountProvider.get());
        return instance;
    }

    public static SubscriptionOrderProvider create(Provider<DataManager> profileProvider, Provider<DataManager> accountProvider) {
        return new SubscriptionOrderProvider(profileProvider, accountProvider);
    }

    public static BundlesConfirmationViewModel newOrder(DataManager profileProvider) {
        return new BundlesConfirmationViewModel(profileProvider);
    }
}
