/*
 * Dagger factory for GaltaRexViewModel. get passes one DataManager to the constructor and then
 * injects a second DataManager into the base view model's field. The two values come from separate
 * providers, so they may or may not be the same object, depending on the bindings.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.history;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GaltaRexViewModel_Factory implements Factory<GaltaRexViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public GaltaRexViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public GaltaRexViewModel get() {
    // The base field is set only after the constructor returns, so the constructor cannot use
    // baseDataManager.
    GaltaRexViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static GaltaRexViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new GaltaRexViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Builds the object with the constructor argument alone, without injecting the base field.
   */
  public static GaltaRexViewModel newInstance(DataManager dataManager) {
    return new GaltaRexViewModel(dataManager);
  }
}
