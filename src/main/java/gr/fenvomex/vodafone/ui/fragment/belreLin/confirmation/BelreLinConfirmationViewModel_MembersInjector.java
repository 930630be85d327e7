package gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the BaseViewModel field on an existing BelreLinConfirmationViewModel. The DataManager
 * passed to its constructor is left untouched, and get() is called anew on each injection.
 */
public final class BelreLinConfirmationViewModel_MembersInjector implements MembersInjector<BelreLinConfirmationViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinConfirmationViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BelreLinConfirmationViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinConfirmationViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BelreLinConfirmationViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
