/*
 * Builds a BundlesConfirmationViewModel in two steps. The constructor receives one DataManager,
 * and the inherited base field gets another, each from its own provider. get() performs both steps
 * on every call, so each call yields a new view model.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BundlesConfirmationViewModel_Factory implements Factory<BundlesConfirmationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BundlesConfirmationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BundlesConfirmationViewModel get() {
    BundlesConfirmationViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BundlesConfirmationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BundlesConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Only constructs the view model; any caller other than get() receives one whose base
   * DataManager is still unset.
   */
  public static BundlesConfirmationViewModel newInstance(DataManager dataManager) {
    return new BundlesConfirmationViewModel(dataManager);
  }
}
