/*
 * Creates an IOCMViewModel by calling its one-argument constructor with a DataManager and then
 * writing a second DataManager into the inherited base field. Each get() returns a new instance
 * with both values in place.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class IOCMViewModel_Factory implements Factory<IOCMViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public IOCMViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public IOCMViewModel get() {
    // The constructor value and the base-field value come from two providers, so they need not be
    // the same object.
    IOCMViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static IOCMViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new IOCMViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Makes the view model without the base field; injectBaseDataManager must follow for a fully
   * filled instance.
   */
  public static IOCMViewModel newInstance(DataManager dataManager) {
    return new IOCMViewModel(dataManager);
  }
}
