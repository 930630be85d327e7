/*
 * Passes a DataManager into an offers view model that is already built, through
 * BaseViewModel_MembersInjector. It does not supply the ProfileStorageManagerCU, which reaches the
 * view model only through its constructor.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PegaOffersViewModel_MembersInjector implements MembersInjector<PegaOffersViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public PegaOffersViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<PegaOffersViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new PegaOffersViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(PegaOffersViewModel instance) {
    // The provider is read on every call, not once when the injector is created.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
