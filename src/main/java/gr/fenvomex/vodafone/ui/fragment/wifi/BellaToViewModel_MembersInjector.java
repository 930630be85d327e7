/*
 * Sets only the base-class data manager on an existing BellaToViewModel; its constructor arguments
 * are supplied by BellaToViewModel_Factory.
 */
package gr.fenvomex.vodafone.ui.fragment.wifi;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BellaToViewModel_MembersInjector implements MembersInjector<BellaToViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BellaToViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BellaToViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BellaToViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BellaToViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
