/*
 * Injects the one member UserBonusViewModel inherits from its base view model, the base data
 * manager, into an instance that already exists. The work is delegated to the base class's
 * injector helper, and the provider is read again on each injectMembers call.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserBonusViewModel_MembersInjector implements MembersInjector<UserBonusViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public UserBonusViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<UserBonusViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new UserBonusViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(UserBonusViewModel instance) {
    // Constructor arguments are untouched here; only the inherited field is assigned.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
