/*
 * Builds BundleActivationNotEligibleTopUpViewModel instances for the view-model factory. Each get
 * call takes a data manager, an UrbanHelper and the Application to construct a new view model,
 * then sets the base class data manager from a separate provider. create wraps the four providers,
 * while newInstance only calls the constructor and injects no members.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible;

import android.app.Application;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundleActivationNotEligibleTopUpViewModel_Factory implements Factory<BundleActivationNotEligibleTopUpViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Separate provider for the base class data manager, used for member injection after
   * construction.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public BundleActivationNotEligibleTopUpViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider, Provider<Application> applicationProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.urbanHelperProvider = urbanHelperProvider;
    this.applicationProvider = applicationProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  /**
   * Construction comes first and member injection second, so the base data manager is not yet set
   * while the constructor runs.
   */
  @Override
  public BundleActivationNotEligibleTopUpViewModel get() {
    BundleActivationNotEligibleTopUpViewModel instance = newInstance(dataManagerProvider.get(), urbanHelperProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BundleActivationNotEligibleTopUpViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<UrbanHelper> urbanHelperProvider,
      Provider<Application> applicationProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BundleActivationNotEligibleTopUpViewModel_Factory(dataManagerProvider, urbanHelperProvider, applicationProvider, baseDataManagerProvider);
  }

  /**
   * Performs no member injection, so a view model obtained only through this call has no base data
   * manager set.
   */
  public static BundleActivationNotEligibleTopUpViewModel newInstance(DataManager dataManager,
      UrbanHelper urbanHelper, Application application) {
    return new BundleActivationNotEligibleTopUpViewModel(dataManager, urbanHelper, application);
  }
}
