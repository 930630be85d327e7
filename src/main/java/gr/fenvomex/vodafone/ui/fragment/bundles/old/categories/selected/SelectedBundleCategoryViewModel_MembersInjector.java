/*
 * Dagger members injector that sets the base class's DataManager on a
 * SelectedBundleCategoryViewModel that already exists. It holds one provider and passes its value
 * to BaseViewModel_MembersInjector each time injectMembers runs.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SelectedBundleCategoryViewModel_MembersInjector implements MembersInjector<SelectedBundleCategoryViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public SelectedBundleCategoryViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<SelectedBundleCategoryViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new SelectedBundleCategoryViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(SelectedBundleCategoryViewModel instance) {
    // Calls the provider on each injection, so each instance gets whatever the provider returns at
    // that moment.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
