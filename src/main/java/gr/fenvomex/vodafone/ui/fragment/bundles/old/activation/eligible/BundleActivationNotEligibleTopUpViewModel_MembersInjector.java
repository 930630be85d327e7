/*
 * Supplies the not-eligible top-up view model with its data manager. The DataManager provider is
 * stored at construction, and each injectMembers call pulls one instance and passes it to the base
 * view model's injection helper.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundleActivationNotEligibleTopUpViewModel_MembersInjector implements MembersInjector<BundleActivationNotEligibleTopUpViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BundleActivationNotEligibleTopUpViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BundleActivationNotEligibleTopUpViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BundleActivationNotEligibleTopUpViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BundleActivationNotEligibleTopUpViewModel instance) {
    // get() runs on every call, so whether instances are shared depends on the provider's scope.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
