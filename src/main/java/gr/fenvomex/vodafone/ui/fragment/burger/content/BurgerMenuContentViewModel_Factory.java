/*
 * Turns three providers into a burger menu content view model for Dagger. The two DataManager
 * providers, one for the constructor and one for the inherited base field, are asked separately,
 * so sharing depends on their scoping. newInstance builds without the base field.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.content;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Builds a new BurgerMenuContentViewModel on every get(): the constructor arguments first, then the inherited base
 * DataManager.
 */
public final class BurgerMenuContentViewModel_Factory implements Factory<BurgerMenuContentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BurgerMenuContentViewModel_Factory(Provider<DataManager> dataManagerProvider, Provider<UrbanHelper> urbanHelperProvider, Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.urbanHelperProvider = urbanHelperProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BurgerMenuContentViewModel get() {
    BurgerMenuContentViewModel instance = newInstance(dataManagerProvider.get(), urbanHelperProvider.get());
    // The base field is set after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BurgerMenuContentViewModel_Factory create(Provider<DataManager> dataManagerProvider, Provider<UrbanHelper> urbanHelperProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BurgerMenuContentViewModel_Factory(dataManagerProvider, urbanHelperProvider, baseDataManagerProvider);
  }

  /**
   * Sets no base DataManager; direct callers must inject it themselves.
   */
  public static BurgerMenuContentViewModel newInstance(DataManager dataManager, UrbanHelper urbanHelper) {
    return new BurgerMenuContentViewModel(dataManager, urbanHelper);
  }
}
