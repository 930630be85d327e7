/*
 * Builds a BundleDetailsRefillViewModel. get() constructs the view model with a DataManager from
 * one provider, then sets the base view model's DataManager from a second provider via
 * BaseViewModel_MembersInjector. Each get() returns a new instance, and create() simply wraps the
 * two providers in this factory.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundleDetailsRefillViewModel_Factory implements Factory<BundleDetailsRefillViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BundleDetailsRefillViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BundleDetailsRefillViewModel get() {
    // The base field is set after construction, so it is still unset while the constructor runs.
    BundleDetailsRefillViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BundleDetailsRefillViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BundleDetailsRefillViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * This only calls the constructor. A caller that uses it directly must inject the base
   * DataManager itself.
   */
  public static BundleDetailsRefillViewModel newInstance(DataManager dataManager) {
    return new BundleDetailsRefillViewModel(dataManager);
  }
}
