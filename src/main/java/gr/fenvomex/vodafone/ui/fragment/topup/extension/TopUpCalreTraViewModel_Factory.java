/*
 * Builds a TopUpCalreTraViewModel in two steps. It passes one DataManager to the constructor, then
 * sets a second DataManager into the field the view model inherits from its base. The two come
 * from separate providers, so they may be the same or different instances depending on the
 * bindings.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpCalreTraViewModel_Factory implements Factory<TopUpCalreTraViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpCalreTraViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public TopUpCalreTraViewModel get() {
    TopUpCalreTraViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static TopUpCalreTraViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new TopUpCalreTraViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Runs only the constructor step. A caller using it directly must still fill the inherited base
   * DataManager field, for example with injectBaseDataManager.
   */
  public static TopUpCalreTraViewModel newInstance(DataManager dataManager) {
    return new TopUpCalreTraViewModel(dataManager);
  }
}
