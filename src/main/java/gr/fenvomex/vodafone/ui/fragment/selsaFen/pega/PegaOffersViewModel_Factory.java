/*
 * Builds the offers view model for Dagger. get() reads a DataManager and a
 * ProfileStorageManagerCU, passes both to the constructor through newInstance, then hands a
 * DataManager from a second provider to BaseViewModel_MembersInjector.injectBaseDataManager. The
 * two DataManager providers are read separately, and whether they give the same object depends on
 * bindings outside this class.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PegaOffersViewModel_Factory implements Factory<PegaOffersViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the ProfileStorageManagerCU that goes to the constructor. Unlike the DataManager, it
   * gets no second injection step.
   */
  private final Provider<ProfileStorageManagerCU> profileStorageManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public PegaOffersViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.profileStorageManagerProvider = profileStorageManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public PegaOffersViewModel get() {
    // Construction comes first, so anything the constructor does runs before injectBaseDataManager
    // has been called.
    PegaOffersViewModel instance = newInstance(dataManagerProvider.get(), profileStorageManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static PegaOffersViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new PegaOffersViewModel_Factory(dataManagerProvider, profileStorageManagerProvider, baseDataManagerProvider);
  }

  public static PegaOffersViewModel newInstance(DataManager dataManager,
      ProfileStorageManagerCU profileStorageManagerCU) {
    return new PegaOffersViewModel(dataManager, profileStorageManagerCU);
  }
}
