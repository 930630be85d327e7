/*
 * Creates BelreLinConfirmationViewModel objects for Dagger: get() builds one through newInstance
 * with a DataManager, then sets its base data manager through BaseViewModel_MembersInjector. The
 * two DataManager Providers are separate and each is read on every get(), so whether both steps
 * receive the same object depends on how each is bound.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BelreLinConfirmationViewModel_Factory implements Factory<BelreLinConfirmationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinConfirmationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BelreLinConfirmationViewModel get() {
    BelreLinConfirmationViewModel instance = newInstance(dataManagerProvider.get());
    // This runs after construction, so the constructor cannot yet see the base data manager.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BelreLinConfirmationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static BelreLinConfirmationViewModel newInstance(DataManager dataManager) {
    return new BelreLinConfirmationViewModel(dataManager);
  }
}
