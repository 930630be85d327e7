package gr.fenvomex.vodafone.ui.fragment.selsaFen.root;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersListingViewModel;

import javax.inject.Provider;

/**
 * Builds SelsaFenViewModel in two steps: constructor arguments first, then the base DataManager is
 * set as a field.
 */
public final class SelsaFenViewModel_Factory implements Factory<SelsaFenViewModel> {
  private final Provider<PegaOffersListingViewModel> pegaOffersListingViewModelProvider;

  private final Provider<IOCMViewModel> iocmViewModelProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public SelsaFenViewModel_Factory(
      Provider<PegaOffersListingViewModel> pegaOffersListingViewModelProvider,
      Provider<IOCMViewModel> iocmViewModelProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.pegaOffersListingViewModelProvider = pegaOffersListingViewModelProvider;
    this.iocmViewModelProvider = iocmViewModelProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public SelsaFenViewModel get() {
    // Because DataManager is injected only after the constructor returns, the SelsaFenViewModel
    // constructor cannot use it. Each get() asks every provider again, so sharing depends on the
    // providers' scope.
    SelsaFenViewModel instance =
        newInstance(pegaOffersListingViewModelProvider.get(), iocmViewModelProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static SelsaFenViewModel_Factory create(
      Provider<PegaOffersListingViewModel> pegaOffersListingViewModelProvider,
      Provider<IOCMViewModel> iocmViewModelProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new SelsaFenViewModel_Factory(pegaOffersListingViewModelProvider, iocmViewModelProvider,
        baseDataManagerProvider);
  }

  /**
   * Creates the view model without member injection. A caller of this must inject the base
   * DataManager itself.
   */
  public static SelsaFenViewModel newInstance(
      PegaOffersListingViewModel pegaOffersListingViewModel, IOCMViewModel iocmViewModel) {
    return new SelsaFenViewModel(pegaOffersListingViewModel, iocmViewModel);
  }
}
