/*
 * Sets the one inherited field, the base data manager, on an existing SwitchAccountViewModel. It
 * does not construct the view model, unlike SwitchAccountViewModel_Factory, which does both steps.
 */
package gr.fenvomex.vodafone.ui.activity.home.dialog;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountViewModel_MembersInjector implements MembersInjector<SwitchAccountViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public SwitchAccountViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<SwitchAccountViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new SwitchAccountViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(SwitchAccountViewModel instance) {
    // Asks the provider again on every call, so injecting the same instance twice overwrites the
    // field with whatever the second get returns.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
