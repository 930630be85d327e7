package gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the BaseViewModel field on an existing BelreLinVelvoVioViewModel. The DataManager
 * passed to its constructor is left untouched, and get() is called anew on each injection.
 */
public final class BelreLinVelvoVioViewModel_MembersInjector implements MembersInjector<BelreLinVelvoVioViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinVelvoVioViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BelreLinVelvoVioViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinVelvoVioViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BelreLinVelvoVioViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
