/*
 * Turns five providers into a burger menu view model for Dagger. Two of them supply DataManager:
 * one for the constructor and one for the field inherited from the base view model. Each is asked
 * separately, so whether both hold the same object depends on how those providers are scoped.
 * create and the constructor both build the factory, and newInstance builds a view model without
 * the base field.
 */
package gr.fenvomex.vodafone.ui.fragment.burger;

import android.app.Application;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new BurgerMenuViewModel on every get(): the constructor arguments first, then the inherited base
 * DataManager.
 */
public final class BurgerMenuViewModel_Factory implements Factory<BurgerMenuViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  /**
   * Providers are only stored here; none is called until get().
   */
  public BurgerMenuViewModel_Factory(Provider<DataManager> dataManagerProvider, Provider<UrbanHelper> urbanHelperProvider, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.urbanHelperProvider = urbanHelperProvider;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BurgerMenuViewModel get() {
    BurgerMenuViewModel instance = newInstance(dataManagerProvider.get(), urbanHelperProvider.get(), applicationProvider.get(), eventBusProvider.get());
    // The base field is set only after the constructor has returned, so the constructor runs while
    // that field is still unset.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor.
   */
  public static BurgerMenuViewModel_Factory create(Provider<DataManager> dataManagerProvider, Provider<UrbanHelper> urbanHelperProvider, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BurgerMenuViewModel_Factory(dataManagerProvider, urbanHelperProvider, applicationProvider, eventBusProvider, baseDataManagerProvider);
  }

  /**
   * Sets no base DataManager; a caller using it directly must inject that field itself.
   */
  public static BurgerMenuViewModel newInstance(DataManager dataManager, UrbanHelper urbanHelper, Application application, EventBus eventBus) {
    return new BurgerMenuViewModel(dataManager, urbanHelper, application, eventBus);
  }
}
