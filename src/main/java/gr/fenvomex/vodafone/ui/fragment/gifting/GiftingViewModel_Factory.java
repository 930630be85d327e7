/*
 * Builds GiftingViewModel instances for dependency injection. Each get call constructs one with a
 * data manager from the first provider, then sets its base data manager field from the second
 * provider.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GiftingViewModel_Factory implements Factory<GiftingViewModel> {
  /**
   * Supplies the constructor argument.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the base view model field; whether it returns the same object as the other provider
   * depends on the bindings.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public GiftingViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public GiftingViewModel get() {
    // The constructor runs first, and the base field is injected into the finished instance.
    GiftingViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static GiftingViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new GiftingViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Runs the constructor only, so the caller must inject the base data manager itself.
   */
  public static GiftingViewModel newInstance(DataManager dataManager) {
    return new GiftingViewModel(dataManager);
  }
}
