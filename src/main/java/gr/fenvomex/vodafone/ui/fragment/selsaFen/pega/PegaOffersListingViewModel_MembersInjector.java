/*
 * Passes a DataManager into a listing view model that is already built, through
 * BaseViewModel_MembersInjector. It repeats only the second step of the factory's get(), not the
 * construction with a Pre2CartViewModel.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PegaOffersListingViewModel_MembersInjector implements MembersInjector<PegaOffersListingViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public PegaOffersListingViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<PegaOffersListingViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new PegaOffersListingViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(PegaOffersListingViewModel instance) {
    // The provider is read anew on each call rather than once at construction.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
