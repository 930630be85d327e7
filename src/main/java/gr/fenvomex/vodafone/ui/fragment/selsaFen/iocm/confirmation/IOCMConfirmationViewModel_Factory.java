/*
 * Builds IOCMConfirmationViewModel objects for Dagger in two steps. First, get() passes one
 * DataManager to the constructor through newInstance. Then it hands a second DataManager, read
 * from its own provider, to BaseViewModel_MembersInjector.injectBaseDataManager.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class IOCMConfirmationViewModel_Factory implements Factory<IOCMConfirmationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public IOCMConfirmationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public IOCMConfirmationViewModel get() {
    // The constructor runs before injectBaseDataManager, so nothing it does can rely on what that
    // call sets. Calling newInstance alone returns an object that has skipped that step.
    IOCMConfirmationViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static IOCMConfirmationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new IOCMConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static IOCMConfirmationViewModel newInstance(DataManager dataManager) {
    return new IOCMConfirmationViewModel(dataManager);
  }
}
