/*
 * Assigns the base data manager of an existing GdprBlockingViewModel, taking one DataManager from
 * the stored provider on each injectMembers call. Constructor dependencies are not involved;
 * GdprBlockingViewModel_Factory handles those.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GdprBlockingViewModel_MembersInjector implements MembersInjector<GdprBlockingViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public GdprBlockingViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<GdprBlockingViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new GdprBlockingViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(GdprBlockingViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
