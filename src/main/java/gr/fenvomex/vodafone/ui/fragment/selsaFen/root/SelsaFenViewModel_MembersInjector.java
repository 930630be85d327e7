/*
 * Fetches a DataManager from its provider on each injectMembers call and stores it through the
 * base view model injector; the view models passed to the constructor are not touched.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.root;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the base DataManager field, for SelsaFenViewModel instances built without the factory.
 */
public final class SelsaFenViewModel_MembersInjector implements MembersInjector<SelsaFenViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public SelsaFenViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<SelsaFenViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new SelsaFenViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(SelsaFenViewModel instance) {
    // get() is called on every injection, so whether instances share one DataManager depends on
    // the provider's scope.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
