/*
 * Fills only the BaseViewModel DataManager field of an existing GiftingAddViewModel. It is used
 * where the object was built outside the factory.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting.add;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GiftingAddViewModel_MembersInjector
    implements MembersInjector<GiftingAddViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public GiftingAddViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<GiftingAddViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new GiftingAddViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(GiftingAddViewModel instance) {
    // Each call asks the provider again, so the value injected depends on how that binding is
    // scoped.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
