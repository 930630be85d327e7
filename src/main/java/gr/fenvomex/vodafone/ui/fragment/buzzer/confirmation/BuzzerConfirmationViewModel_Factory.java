/*
 * Creates confirmation view models for dependency injection. get passes one data manager to the
 * constructor, then sets the inherited base data manager from a second provider. Every get call
 * builds a new instance, and the two providers may yield the same or different managers.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BuzzerConfirmationViewModel_Factory implements Factory<BuzzerConfirmationViewModel> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<DataManager> baseDataManagerProvider;

    public BuzzerConfirmationViewModel_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<DataManager> baseDataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.baseDataManagerProvider = baseDataManagerProvider;
    }

    @Override
    public BuzzerConfirmationViewModel get() {
        // The constructor runs first, so the base data manager is not yet set while the
        // constructor executes.
        BuzzerConfirmationViewModel instance = newInstance(dataManagerProvider.get());
        BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
        return instance;
    }

    public static BuzzerConfirmationViewModel_Factory create(
            Provider<DataManager> dataManagerProvider,
            Provider<DataManager> baseDataManagerProvider) {
        return new BuzzerConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
    }

    /**
     * Covers only constructor injection, so callers using this method must set the base data
     * manager themselves.
     */
    public static BuzzerConfirmationViewModel newInstance(DataManager dataManager) {
        return new BuzzerConfirmationViewModel(dataManager);
    }
}
