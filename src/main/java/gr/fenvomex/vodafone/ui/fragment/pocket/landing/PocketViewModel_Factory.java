/*
 * Builds a PocketViewModel in two stages. First, get passes one DataManager to the constructor
 * through newInstance. Then it assigns a second DataManager to the base view-model field through
 * the base injector. The two providers are separate objects, so the constructor argument and the
 * base field are the same instance only if the bindings make them so.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.landing;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PocketViewModel_Factory implements Factory<PocketViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public PocketViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public PocketViewModel get() {
    PocketViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static PocketViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new PocketViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Only constructs the object and injects nothing, so a caller that uses this alone must set the
   * base data manager itself.
   */
  public static PocketViewModel newInstance(DataManager dataManager) {
    return new PocketViewModel(dataManager);
  }
}
