/*
 * Injects the base data manager field into an existing GiftingViewModel whose constructor already
 * ran. It asks its provider for a value on each injectMembers call and passes it to the base view
 * model's injector.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GiftingViewModel_MembersInjector implements MembersInjector<GiftingViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public GiftingViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<GiftingViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new GiftingViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(GiftingViewModel instance) {
    // Calls the same base injector that the factory uses, so both paths set the field the same
    // way.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
