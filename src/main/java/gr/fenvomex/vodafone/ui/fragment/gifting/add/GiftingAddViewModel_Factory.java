/*
 * Builds GiftingAddViewModel for Dagger. It first calls the constructor with one DataManager and
 * then injects a second DataManager into the base view model field. The two come from separate
 * providers.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.add;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GiftingAddViewModel_Factory implements Factory<GiftingAddViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public GiftingAddViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public GiftingAddViewModel get() {
    // The instance must exist before member injection. The two get() calls may return the same
    // DataManager or different ones, depending on each provider's binding.
    GiftingAddViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static GiftingAddViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new GiftingAddViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Creates the instance without member injection, so the caller must inject the base field
   * itself.
   */
  public static GiftingAddViewModel newInstance(DataManager dataManager) {
    return new GiftingAddViewModel(dataManager);
  }
}
