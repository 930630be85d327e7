/*
 * Builds UserBonusViewModel instances for dependency injection. get first constructs the view
 * model with a DataManager and then sets the data manager field inherited from the base view model
 * from a second provider. Both providers are read on every get call, so each call returns a new,
 * fully injected instance.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserBonusViewModel_Factory implements Factory<UserBonusViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public UserBonusViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public UserBonusViewModel get() {
    // Constructor injection comes first and member injection second, so the inherited data manager
    // is only set after the constructor has returned.
    UserBonusViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static UserBonusViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new UserBonusViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Performs constructor injection only; code that calls this directly must set the inherited data
   * manager itself.
   */
  public static UserBonusViewModel newInstance(DataManager dataManager) {
    return new UserBonusViewModel(dataManager);
  }
}
