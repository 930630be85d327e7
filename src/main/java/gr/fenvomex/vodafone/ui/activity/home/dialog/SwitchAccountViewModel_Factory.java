/*
 * Builds SwitchAccountViewModel instances in two steps. get passes four provider values to the
 * constructor through newInstance, then sets the inherited base data manager through
 * BaseViewModel_MembersInjector before returning.
 */
package gr.fenvomex.vodafone.ui.activity.home.dialog;

import android.app.Application;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountViewModel_Factory implements Factory<SwitchAccountViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Kept separate from dataManagerProvider even though both give a DataManager. The constructor
   * argument and the base-class field hold one object only when both providers return the same
   * instance.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public SwitchAccountViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.urbanHelperProvider = urbanHelperProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.applicationProvider = applicationProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public SwitchAccountViewModel get() {
    // The base data manager is assigned only after the constructor returns, so code inside the
    // SwitchAccountViewModel constructor cannot rely on the value this factory injects.
    SwitchAccountViewModel instance = newInstance(dataManagerProvider.get(), urbanHelperProvider.get(), profileStorageManagerCUProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static SwitchAccountViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new SwitchAccountViewModel_Factory(dataManagerProvider, urbanHelperProvider, profileStorageManagerCUProvider, applicationProvider, baseDataManagerProvider);
  }

  /**
   * Calls the constructor without touching any provider, and skips the base-field injection that
   * get performs, so a view model made here has no injected base data manager.
   */
  public static SwitchAccountViewModel newInstance(DataManager dataManager,
      UrbanHelper urbanHelper, ProfileStorageManagerCU profileStorageManagerCU,
      Application application) {
    return new SwitchAccountViewModel(dataManager, urbanHelper, profileStorageManagerCU, application);
  }
}
