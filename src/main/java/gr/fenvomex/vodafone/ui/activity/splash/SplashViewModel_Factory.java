/*
 * Builds SplashViewModel instances. get gathers five provider values for the constructor via
 * newInstance, then sets the inherited base data manager through BaseViewModel_MembersInjector
 * before returning. create and the constructor only store the providers. Nothing is fetched until
 * get runs, and every get call asks each provider again.
 */
package gr.fenvomex.vodafone.ui.activity.splash;

import android.app.Application;

import com.obredor.data.manager.DataManager;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * Has the same type as dataManagerProvider but is passed separately. The constructor's
   * DataManager and the base-class field hold one object only when both providers return the same
   * instance.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public SplashViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<Connectivity> connectivityProvider, Provider<UrbanHelper> urbanHelperProvider,
      Provider<Application> applicationProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.connectivityProvider = connectivityProvider;
    this.urbanHelperProvider = urbanHelperProvider;
    this.applicationProvider = applicationProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(dataManagerProvider.get(), connectivityProvider.get(), urbanHelperProvider.get(), applicationProvider.get(), profileStorageManagerCUProvider.get());
    // Runs after the constructor, so this value is not yet assigned while the SplashViewModel
    // constructor executes.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<Connectivity> connectivityProvider, Provider<UrbanHelper> urbanHelperProvider,
      Provider<Application> applicationProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new SplashViewModel_Factory(dataManagerProvider, connectivityProvider, urbanHelperProvider, applicationProvider, profileStorageManagerCUProvider, baseDataManagerProvider);
  }

  /**
   * Application comes before ProfileStorageManagerCU here, the reverse of
   * SwitchAccountViewModel_Factory.newInstance. Because the two types differ, passing them in the
   * wrong order fails to compile rather than mixing them up.
   */
  public static SplashViewModel newInstance(DataManager dataManager, Connectivity connectivity,
      UrbanHelper urbanHelper, Application application,
      ProfileStorageManagerCU profileStorageManagerCU) {
    return new SplashViewModel(dataManager, connectivity, urbanHelper, application, profileStorageManagerCU);
  }
}
