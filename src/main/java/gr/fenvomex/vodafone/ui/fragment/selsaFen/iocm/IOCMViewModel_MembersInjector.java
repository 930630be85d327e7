/*
 * Writes the inherited DataManager field of an IOCMViewModel that already exists; it builds
 * nothing, unlike IOCMViewModel_Factory.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class IOCMViewModel_MembersInjector implements MembersInjector<IOCMViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public IOCMViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<IOCMViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new IOCMViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(IOCMViewModel instance) {
    // Each call fetches a value from the provider and overwrites whatever the field held before.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
