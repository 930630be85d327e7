/*
 * Hands a DataManager to an IOCMConfirmationViewModel that is already built, through
 * BaseViewModel_MembersInjector. This is the same step the factory's get() runs after
 * construction.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class IOCMConfirmationViewModel_MembersInjector implements MembersInjector<IOCMConfirmationViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public IOCMConfirmationViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<IOCMConfirmationViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new IOCMConfirmationViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(IOCMConfirmationViewModel instance) {
    // The provider is read on each call, so injecting the same view model twice passes whatever
    // DataManager the provider returns at that time.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
