/*
 * Sets the BaseViewModel DataManager field on an ActivatedBundlesViewModel that already exists. It
 * holds one provider, resolves it on each injectMembers call, and writes the value through the
 * same base helper that the factory's get uses.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ActivatedBundlesViewModel_MembersInjector
    implements MembersInjector<ActivatedBundlesViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public ActivatedBundlesViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<ActivatedBundlesViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new ActivatedBundlesViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(ActivatedBundlesViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
