/*
 * Sets the one field DashboardViewModel inherits from its base view model, drawing a DataManager
 * from its provider on each call; it is the field-only half of what DashboardViewModel_Factory
 * does, for an instance that already exists.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public DashboardViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new DashboardViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // Pulls a new value from the provider on every call, so injecting the same instance twice
    // replaces the field.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
