/*
 * Fills the one inherited DataManager field of a BelreLinOffersByCategoryViewModel that already
 * exists, handing the write to BaseViewModel_MembersInjector. Unlike the factory, it never
 * constructs the view model.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BelreLinOffersByCategoryViewModel_MembersInjector
    implements MembersInjector<BelreLinOffersByCategoryViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinOffersByCategoryViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BelreLinOffersByCategoryViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinOffersByCategoryViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BelreLinOffersByCategoryViewModel instance) {
    // Calls get() afresh on every call, so injecting the same instance twice overwrites the field
    // with the second value.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
