/*
 * Sets only the base data manager on a BelreLinOffersDetailsViewModel that already exists, through
 * BaseViewModel_MembersInjector.injectBaseDataManager. The DataManager given to the view model's
 * constructor is not involved.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BelreLinOffersDetailsViewModel_MembersInjector implements MembersInjector<BelreLinOffersDetailsViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinOffersDetailsViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BelreLinOffersDetailsViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinOffersDetailsViewModel_MembersInjector(baseDataManagerProvider);
  }

  /**
   * Reads the provider anew on every call, so injecting the same view model twice passes whatever
   * the provider returns at that moment.
   */
  @Override
  public void injectMembers(BelreLinOffersDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
