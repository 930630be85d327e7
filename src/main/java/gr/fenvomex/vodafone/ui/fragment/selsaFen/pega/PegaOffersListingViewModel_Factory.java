/*
 * Builds the offers-listing view model for Dagger. get() reads a DataManager and a
 * Pre2CartViewModel and passes both to the constructor through newInstance. It then passes a
 * DataManager from a separate provider to BaseViewModel_MembersInjector.injectBaseDataManager.
 * create only wraps the providers, and newInstance builds an object without the base injection
 * step.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartViewModel;

import javax.inject.Provider;

public final class PegaOffersListingViewModel_Factory implements Factory<PegaOffersListingViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Each get() reads this provider, so the Pre2CartViewModel a new instance receives is whatever
   * the binding returns then. Whether two listing view models share one depends on that binding's
   * scope.
   */
  private final Provider<Pre2CartViewModel> pre2CartViewModelProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public PegaOffersListingViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Pre2CartViewModel> pre2CartViewModelProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.pre2CartViewModelProvider = pre2CartViewModelProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public PegaOffersListingViewModel get() {
    // The constructor arguments are read before the base data manager, so the constructor cannot
    // rely on what injectBaseDataManager sets.
    PegaOffersListingViewModel instance = newInstance(dataManagerProvider.get(), pre2CartViewModelProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static PegaOffersListingViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Pre2CartViewModel> pre2CartViewModelProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new PegaOffersListingViewModel_Factory(dataManagerProvider, pre2CartViewModelProvider, baseDataManagerProvider);
  }

  public static PegaOffersListingViewModel newInstance(DataManager dataManager,
      Pre2CartViewModel pre2CartViewModel) {
    return new PegaOffersListingViewModel(dataManager, pre2CartViewModel);
  }
}
