/*
 * Sets the base DataManager on a BundleDetailsRefillViewModel that already exists, fetching it
 * from the provider and delegating to BaseViewModel_MembersInjector. It never constructs the view
 * model.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundleDetailsRefillViewModel_MembersInjector implements MembersInjector<BundleDetailsRefillViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BundleDetailsRefillViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BundleDetailsRefillViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BundleDetailsRefillViewModel_MembersInjector(baseDataManagerProvider);}

  @Override
  public void injectMembers(BundleDetailsRefillViewModel instance) {
    // This is the same step that BundleDetailsRefillViewModel_Factory.get() runs after
    // construction, and it queries the provider again on each call.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
