/*
 * Fills the one inherited DataManager field of an existing BundlesConfirmationViewModel, using the
 * same BaseViewModel helper the factory calls after construction.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundlesConfirmationViewModel_MembersInjector implements MembersInjector<BundlesConfirmationViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BundlesConfirmationViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BundlesConfirmationViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BundlesConfirmationViewModel_MembersInjector(baseDataManagerProvider);
  }

  /**
   * Calls the provider's get() once per call, so injecting the same view model twice assigns
   * whatever the provider returns each time.
   */
  @Override
  public void injectMembers(BundlesConfirmationViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
