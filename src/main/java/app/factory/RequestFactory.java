/*
 * Supplies SRViewModel instances through Dagger's Factory interface. get constructs the view model
 * from a ProfileStorageManager, a DataManager and an AdTracker. It then passes the view model with
 * a second DataManager to Injector.inject before returning it. create only wraps the four
 * providers, and newInstance performs construction alone, without the injection step.
 */
package app.factory;

import app.offer.pre2card.AdTracker;
import app.data.manager.DataManager;
import app.settings.ProfileStorageManager;
import app.ui.base.Injector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RequestFactory implements Factory<SRViewModel> {
    private final Provider<ProfileStorageManager> ownerProvider;
    private final Provider<DataManager> profileProvider;
    private final Provider<AdTracker> configProvider;
    private final Provider<DataManager> settingsProvider;

    public RequestFactory(Provider<ProfileStorageManager> ownerProvider, Provider<DataManager> profileProvider, Provider<AdTracker> configProvider, Provider<DataManager> settingsProvider) {
        this.ownerProvider = ownerProvider;
        this.profileProvider = profileProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public SRViewModel get() {
        SRViewModel instance = newInstance(ownerProvider.get(), profileProvider.get(), configProvider.get());
        Injector.inject(instance, settingsProvider.get());
        return instance;
    }

    public static RequestFactory create(Provider<ProfileStorageManager> ownerProvider, Provider<DataManager> profileProvider, Provider<AdTracker> configProvider, Provider<DataManager> settingsProvider) {
        return new RequestFactory(ownerProvider, profileProvider, configProvider, settingsProvider);
    }

    /**
     * Parameter names differ from the providers that feed them: configProvider receives the
     * ProfileStorageManager from ownerProvider, ownerProvider the DataManager from
     * profileProvider, and profileProvider the AdTracker from configProvider.
     */
    public static SRViewModel newInstance(ProfileStorageManager configProvider, DataManager ownerProvider, AdTracker profileProvider) {
        return new SRViewModel(configProvider, ownerProvider, profileProvider);
    }
}
