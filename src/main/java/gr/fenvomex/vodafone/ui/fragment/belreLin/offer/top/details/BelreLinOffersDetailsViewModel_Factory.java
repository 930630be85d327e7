/*
 * Builds BelreLinOffersDetailsViewModel objects in two steps. The constructor receives one
 * DataManager, and then BaseViewModel_MembersInjector sets a base data manager from a second
 * provider. Each get call creates a new view model and reads both providers once.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BelreLinOffersDetailsViewModel_Factory implements Factory<BelreLinOffersDetailsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinOffersDetailsViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BelreLinOffersDetailsViewModel get() {
    BelreLinOffersDetailsViewModel instance = newInstance(dataManagerProvider.get());
    // Injection needs the finished object, so it comes after construction. The two DataManager
    // values are the same object only if both providers return it.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BelreLinOffersDetailsViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinOffersDetailsViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Only runs the constructor, so the base data manager that get adds is not set here.
   */
  public static BelreLinOffersDetailsViewModel newInstance(DataManager dataManager) {
    return new BelreLinOffersDetailsViewModel(dataManager);
  }
}
