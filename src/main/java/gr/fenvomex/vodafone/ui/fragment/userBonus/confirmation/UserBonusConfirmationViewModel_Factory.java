/*
 * Builds UserBonusConfirmationViewModel instances for dependency injection. get constructs the
 * view model with a DataManager and then sets the data manager inherited from the base view model
 * from a second provider. Both providers are read on each get call, so every call produces a new,
 * fully injected view model.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserBonusConfirmationViewModel_Factory implements Factory<UserBonusConfirmationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public UserBonusConfirmationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public UserBonusConfirmationViewModel get() {
    // The inherited data manager is assigned only after construction finishes, so it is not yet
    // set inside the constructor.
    UserBonusConfirmationViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without reading them; reading waits until get is called.
   */
  public static UserBonusConfirmationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new UserBonusConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Constructor injection only; the inherited data manager is left for the caller to set.
   */
  public static UserBonusConfirmationViewModel newInstance(DataManager dataManager) {
    return new UserBonusConfirmationViewModel(dataManager);
  }
}
