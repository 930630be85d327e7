/*
 * Builds BundlesViewModel instances: get constructs one with a DataManager and an Application,
 * then sets its base data manager through BaseViewModel_MembersInjector. Two separate DataManager
 * providers are held, so the constructor argument and the base member may be the same object or
 * different ones, depending on what each provider returns.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles;

import android.app.Application;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundlesViewModel_Factory implements Factory<BundlesViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BundlesViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider, Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.applicationProvider = applicationProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BundlesViewModel get() {
    // Constructor injection runs first, so the base data manager is not yet set while
    // BundlesViewModel's constructor executes.
    BundlesViewModel instance = newInstance(dataManagerProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BundlesViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Application> applicationProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BundlesViewModel_Factory(dataManagerProvider, applicationProvider, baseDataManagerProvider);
  }

  /**
   * Plain constructor call with no member injection; a view model made here has no base data
   * manager until injectBaseDataManager is called on it.
   */
  public static BundlesViewModel newInstance(DataManager dataManager, Application application) {
    return new BundlesViewModel(dataManager, application);
  }
}
