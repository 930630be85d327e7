/*
 * Creates BellaToViewModel instances in two steps: the constructor receives a DataManager and a
 * ProfileStorageManagerCU, then the base view-model's data manager field is set through the
 * BaseViewModel injector.
 */
package gr.fenvomex.vodafone.ui.fragment.wifi;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BellaToViewModel_Factory implements Factory<BellaToViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * Shares its type with dataManagerProvider but feeds the base-class field; whether both yield
   * the same object depends on their bindings.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public BellaToViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BellaToViewModel get() {
    // Construction comes first, so baseDataManager is still unset while the constructor runs and
    // only becomes available afterwards.
    BellaToViewModel instance = newInstance(dataManagerProvider.get(), profileStorageManagerCUProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BellaToViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new BellaToViewModel_Factory(dataManagerProvider, profileStorageManagerCUProvider, baseDataManagerProvider);
  }

  /**
   * Builds the view model without the base field; any caller using this directly must also call
   * injectBaseDataManager.
   */
  public static BellaToViewModel newInstance(DataManager dataManager,
      ProfileStorageManagerCU profileStorageManagerCU) {
    return new BellaToViewModel(dataManager, profileStorageManagerCU);
  }
}
