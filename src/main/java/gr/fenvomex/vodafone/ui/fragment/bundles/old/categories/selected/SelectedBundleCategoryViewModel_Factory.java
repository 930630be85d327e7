/*
 * Dagger factory that builds SelectedBundleCategoryViewModel: it passes one DataManager to the
 * constructor, then sets the base class's DataManager through BaseViewModel_MembersInjector. Each
 * get call creates a new view model.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SelectedBundleCategoryViewModel_Factory implements Factory<SelectedBundleCategoryViewModel> {
  /**
   * Supplies the DataManager passed to the view model's constructor.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the DataManager set on the base view model after construction.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public SelectedBundleCategoryViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public SelectedBundleCategoryViewModel get() {
    // Construction comes first, and the base member is injected into the finished instance;
    // skipping the second step would leave the base DataManager unset.
    SelectedBundleCategoryViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static SelectedBundleCategoryViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new SelectedBundleCategoryViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Builds the object only; callers of newInstance must inject the base member themselves.
   */
  public static SelectedBundleCategoryViewModel newInstance(DataManager dataManager) {
    return new SelectedBundleCategoryViewModel(dataManager);
  }
}
