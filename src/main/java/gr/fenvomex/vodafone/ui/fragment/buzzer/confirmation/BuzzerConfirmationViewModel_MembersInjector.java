/*
 * Sets the one injected field that the view model inherits, the base data manager, on an instance
 * that already exists. It reads the provider on each injectMembers call. It does not touch the
 * data manager passed to the constructor.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BuzzerConfirmationViewModel_MembersInjector
        implements MembersInjector<BuzzerConfirmationViewModel> {

    private final Provider<DataManager> baseDataManagerProvider;

    public BuzzerConfirmationViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
        this.baseDataManagerProvider = baseDataManagerProvider;
    }

    public static MembersInjector<BuzzerConfirmationViewModel> create(
            Provider<DataManager> baseDataManagerProvider) {
        return new BuzzerConfirmationViewModel_MembersInjector(baseDataManagerProvider);
    }

    @Override
    public void injectMembers(BuzzerConfirmationViewModel instance) {
        BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    }
}
