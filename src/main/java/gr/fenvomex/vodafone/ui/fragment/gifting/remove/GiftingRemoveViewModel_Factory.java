/*
 * Dagger factory that keeps two DataManager providers: one for GiftingRemoveViewModel's
 * constructor, the other for the field the model inherits from its base class. get() asks each
 * provider on every call, so whether the DataManager is shared depends on how the providers are
 * scoped. create() and newInstance() expose the same steps statically.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.remove;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Builds a new GiftingRemoveViewModel on every get(): the constructor arguments first, then the inherited base
 * DataManager.
 */
public final class GiftingRemoveViewModel_Factory implements Factory<GiftingRemoveViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public GiftingRemoveViewModel_Factory(Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public GiftingRemoveViewModel get() {
    GiftingRemoveViewModel instance = newInstance(dataManagerProvider.get());
    // Injection follows construction, so the base DataManager is not yet set while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static GiftingRemoveViewModel_Factory create(Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new GiftingRemoveViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Skips the base member injection. Code that bypasses get() must set the base DataManager
   * itself.
   */
  public static GiftingRemoveViewModel newInstance(DataManager dataManager) {
    return new GiftingRemoveViewModel(dataManager);
  }
}
