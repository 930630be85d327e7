/*
 * Sets the base DataManager on a BundlesRefillConfirmationViewModel that already exists, by
 * delegating to BaseViewModel_MembersInjector. It never constructs the view model, so it serves
 * instances built elsewhere.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundlesRefillConfirmationViewModel_MembersInjector implements MembersInjector<BundlesRefillConfirmationViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BundlesRefillConfirmationViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BundlesRefillConfirmationViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BundlesRefillConfirmationViewModel_MembersInjector(baseDataManagerProvider);}

  @Override
  public void injectMembers(BundlesRefillConfirmationViewModel instance) {
    // The provider is queried on each call rather than once at creation, so the provider's scoping
    // decides whether instances share one DataManager.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
