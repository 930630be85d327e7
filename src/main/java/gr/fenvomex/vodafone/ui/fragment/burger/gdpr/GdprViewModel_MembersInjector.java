/*
 * Sets the base data manager on a GdprViewModel that already exists, drawing one DataManager from
 * the stored provider on each injectMembers call. It leaves the constructor arguments alone, since
 * GdprViewModel_Factory supplies those on its own.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GdprViewModel_MembersInjector implements MembersInjector<GdprViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public GdprViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<GdprViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new GdprViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(GdprViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
