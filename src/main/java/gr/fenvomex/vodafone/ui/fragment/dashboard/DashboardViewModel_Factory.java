/*
 * Builds DashboardViewModel instances for Dagger. get() pulls one value from each of five
 * providers, passes them to the constructor through newInstance, then sets the inherited base data
 * manager with BaseViewModel_MembersInjector before returning. The DataManager reaches the object
 * twice, through the constructor and through the base field, from two separate providers; whether
 * both hold the same object depends on how DataManager is bound.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersListingViewModel;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PegaOffersListingViewModel> pegaOffersListingViewModelProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerProvider;

  /**
   * Feeds only the inherited field set after construction, not the constructor argument taken from
   * dataManagerProvider.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public DashboardViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PegaOffersListingViewModel> pegaOffersListingViewModelProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.pegaOffersListingViewModelProvider = pegaOffersListingViewModelProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.textConstantsManagerProvider = textConstantsManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Every get() builds a new DashboardViewModel; this factory never caches one.
    DashboardViewModel instance = newInstance(dataManagerProvider.get(), eventBusProvider.get(), pegaOffersListingViewModelProvider.get(), profileStorageManagerCUProvider.get(), textConstantsManagerProvider.get());
    // Field injection runs after the constructor returns, so code in the constructor cannot rely
    // on the base data manager.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static DashboardViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PegaOffersListingViewModel> pegaOffersListingViewModelProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new DashboardViewModel_Factory(dataManagerProvider, eventBusProvider, pegaOffersListingViewModelProvider, profileStorageManagerCUProvider, textConstantsManagerProvider, baseDataManagerProvider);
  }

  /**
   * Calls the constructor directly and does no field injection; a caller using it alone must set
   * baseDataManager itself.
   */
  public static DashboardViewModel newInstance(DataManager dataManager, EventBus eventBus,
      PegaOffersListingViewModel pegaOffersListingViewModel,
      ProfileStorageManagerCU profileStorageManagerCU,
      TextConstantsManagerCU textConstantsManagerCU) {
    return new DashboardViewModel(dataManager, eventBus, pegaOffersListingViewModel, profileStorageManagerCU, textConstantsManagerCU);
  }
}
