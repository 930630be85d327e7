/*
 * Builds BelreLinViewModel instances in two steps: construction with one DataManager, then
 * assignment of the baseDataManager field from a second Provider. Both Providers are read again on
 * every get(), and each call constructs a new view model.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin;

import app.data.manager.DataManager;

import dagger.internal.Factory;


import javax.inject.Provider;

public final class BelreLinViewModel_Factory implements Factory<BelreLinViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BelreLinViewModel get() {
    BelreLinViewModel instance = newInstance(dataManagerProvider.get());
    // The constructor has already run before this assignment, so it cannot rely on
    // baseDataManager.
    instance.baseDataManager = baseDataManagerProvider.get();
    return instance;
  }

  public static BelreLinViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static BelreLinViewModel newInstance(DataManager dataManager) {
    return new BelreLinViewModel(dataManager);
  }
}
