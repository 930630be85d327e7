/*
 * Dagger members injector for GaltaRexViewModel. On each injectMembers call it takes one
 * DataManager from its provider and stores it in the base view model's field through that base
 * class's injector.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.history;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class GaltaRexViewModel_MembersInjector implements MembersInjector<GaltaRexViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public GaltaRexViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<GaltaRexViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new GaltaRexViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(GaltaRexViewModel instance) {
    // This is the only field injected here; the constructor's DataManager comes through
    // GaltaRexViewModel_Factory instead.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
