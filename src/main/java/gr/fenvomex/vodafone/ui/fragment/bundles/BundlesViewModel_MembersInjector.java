/*
 * Sets only the base data manager on an existing BundlesViewModel, the same member step that
 * BundlesViewModel_Factory.get applies after construction.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundlesViewModel_MembersInjector implements MembersInjector<BundlesViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BundlesViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BundlesViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BundlesViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BundlesViewModel instance) {
    // The provider is asked on every call, so injecting again replaces the base data manager with
    // whatever get returns at that time.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
