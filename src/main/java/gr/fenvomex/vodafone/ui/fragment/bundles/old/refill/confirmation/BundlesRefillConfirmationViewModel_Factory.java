/*
 * Builds a BundlesRefillConfirmationViewModel for Dagger. get() first constructs the view model
 * with a DataManager from one provider. It then passes a second DataManager to the base view model
 * through BaseViewModel_MembersInjector. Every get() call queries both providers again and returns
 * a new instance.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundlesRefillConfirmationViewModel_Factory implements Factory<BundlesRefillConfirmationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BundlesRefillConfirmationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BundlesRefillConfirmationViewModel get() {
    // Construction must come first so there is an instance to inject into. The base-class
    // DataManager is set only afterwards, so the constructor runs while it is still unset.
    BundlesRefillConfirmationViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BundlesRefillConfirmationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BundlesRefillConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * This only calls the constructor. A caller that uses it directly must set the base DataManager
   * itself.
   */
  public static BundlesRefillConfirmationViewModel newInstance(DataManager dataManager) {
    return new BundlesRefillConfirmationViewModel(dataManager);
  }
}
