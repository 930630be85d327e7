/*
 * Supplies new BelreLinVelvoVioViewModel objects: each get() calls the constructor through
 * newInstance with one DataManager, then fills in the base data manager through
 * BaseViewModel_MembersInjector. The static newInstance lets a caller build the view model without
 * the base field set, while create wraps the two Providers in a reusable factory.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BelreLinVelvoVioViewModel_Factory implements Factory<BelreLinVelvoVioViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinVelvoVioViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BelreLinVelvoVioViewModel get() {
    BelreLinVelvoVioViewModel instance = newInstance(dataManagerProvider.get());
    // This is done after newInstance returns, so code in the constructor runs while the base data
    // manager is still unset.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BelreLinVelvoVioViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinVelvoVioViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static BelreLinVelvoVioViewModel newInstance(DataManager dataManager) {
    return new BelreLinVelvoVioViewModel(dataManager);
  }
}
