/*
 * Creates GdprBlockingViewModel objects, first through the four-argument constructor in
 * newInstance and then by setting the base data manager field. get() pulls a fresh value from
 * every provider on each call, so no view model or dependency is held between calls. The five
 * providers are given once, either through the constructor or the static create method.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking;

import android.app.Application;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GdprBlockingViewModel_Factory implements Factory<GdprBlockingViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<Application> applicationProvider;

  /**
   * A second DataManager source, used only for the base field. It may or may not give the same
   * object as dataManagerProvider, depending on how the two are bound.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public GdprBlockingViewModel_Factory(
      Provider<DataManager> dataManagerProvider,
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
  public GdprBlockingViewModel get() {
    GdprBlockingViewModel instance =
        newInstance(
            dataManagerProvider.get(),
            urbanHelperProvider.get(),
            profileStorageManagerCUProvider.get(),
            applicationProvider.get());
    // Field injection has to follow construction because it needs the instance. Leaving it out
    // returns a view model whose base data manager is never set.
    BaseViewModel_MembersInjector.injectBaseDataManager(
        instance, baseDataManagerProvider.get());
    return instance;
  }

  public static GdprBlockingViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new GdprBlockingViewModel_Factory(
        dataManagerProvider,
        urbanHelperProvider,
        profileStorageManagerCUProvider,
        applicationProvider,
        baseDataManagerProvider);
  }

  /**
   * Skips field injection; callers that use this directly must set the base data manager
   * themselves.
   */
  public static GdprBlockingViewModel newInstance(
      DataManager dataManager,
      UrbanHelper urbanHelper,
      ProfileStorageManagerCU profileStorageManagerCU,
      Application appContext) {
    return new GdprBlockingViewModel(
        dataManager, urbanHelper, profileStorageManagerCU, appContext);
  }
}
