/*
 * Injects only the base data manager into a PocketViewModel that already exists, and hands the
 * field write to the base view-model injector.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.landing;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PocketViewModel_MembersInjector implements MembersInjector<PocketViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public PocketViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<PocketViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new PocketViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(PocketViewModel instance) {
    // The DataManager passed to the constructor is left untouched. Only the base view-model field
    // is assigned, with a fresh get on every call.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
