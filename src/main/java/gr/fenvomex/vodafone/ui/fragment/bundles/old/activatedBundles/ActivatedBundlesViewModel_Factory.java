/*
 * Builds ActivatedBundlesViewModel instances for Dagger. get creates the view model through
 * newInstance with one DataManager as its constructor argument. It then sets a second DataManager
 * on the BaseViewModel field through that class's member injector, so an instance is complete only
 * after both steps.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ActivatedBundlesViewModel_Factory implements Factory<ActivatedBundlesViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public ActivatedBundlesViewModel_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public ActivatedBundlesViewModel get() {
    // Constructor injection runs first, so the base DataManager field is still unset while the
    // ActivatedBundlesViewModel constructor runs.
    ActivatedBundlesViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static ActivatedBundlesViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new ActivatedBundlesViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Static entry point that takes a ready DataManager and skips the base field injection that get
   * performs.
   */
  public static ActivatedBundlesViewModel newInstance(DataManager dataManager) {
    return new ActivatedBundlesViewModel(dataManager);
  }
}
