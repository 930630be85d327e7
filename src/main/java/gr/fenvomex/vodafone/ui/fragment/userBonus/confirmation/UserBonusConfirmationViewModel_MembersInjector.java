/*
 * Injects the base data manager that UserBonusConfirmationViewModel inherits into an instance that
 * already exists. The work is delegated to the base view model's injector helper, and the provider
 * is read again on each injectMembers call, so repeated calls may assign different instances.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserBonusConfirmationViewModel_MembersInjector implements MembersInjector<UserBonusConfirmationViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public UserBonusConfirmationViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<UserBonusConfirmationViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new UserBonusConfirmationViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(UserBonusConfirmationViewModel instance) {
    // Only the inherited field is set; constructor dependencies are not involved here.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
