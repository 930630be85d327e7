/*
 * Builds NpsBoostersViewModel instances for Dagger in two steps. The constructor receives one
 * DataManager, and then the base view model's field is set with a second DataManager taken from
 * its own provider.
 */
package gr.fenvomex.vodafone.ui.fragment.npsBoosters;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class NpsBoostersViewModel_Factory implements Factory<NpsBoostersViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Separate from dataManagerProvider, so whether both yield the same DataManager depends on how
   * each is bound.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public NpsBoostersViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  /**
   * Returns a new view model on every call. The base field is set only after construction, so it
   * is not yet set while the constructor runs.
   */
  @Override
  public NpsBoostersViewModel get() {
    NpsBoostersViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static NpsBoostersViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new NpsBoostersViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static NpsBoostersViewModel newInstance(DataManager dataManager) {
    return new NpsBoostersViewModel(dataManager);
  }
}
