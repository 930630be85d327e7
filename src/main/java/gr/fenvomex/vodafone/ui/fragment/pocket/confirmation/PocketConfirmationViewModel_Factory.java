/*
 * Builds PocketConfirmationViewModel in two steps. get constructs it through newInstance with one
 * DataManager, then sets the base view model's DataManager field through
 * BaseViewModel_MembersInjector before returning it. The two DataManager values come from separate
 * providers and need not be the same object.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PocketConfirmationViewModel_Factory implements Factory<PocketConfirmationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public PocketConfirmationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public PocketConfirmationViewModel get() {
    PocketConfirmationViewModel instance = newInstance(dataManagerProvider.get());
    // This runs after the constructor, so code in the constructor cannot see the base DataManager
    // yet. A view model built with newInstance alone never gets this field set.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static PocketConfirmationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new PocketConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static PocketConfirmationViewModel newInstance(DataManager dataManager) {
    return new PocketConfirmationViewModel(dataManager);
  }
}
