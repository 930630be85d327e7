/*
 * Dagger factory for the confirmation view model. get constructs the view model with one
 * DataManager and then injects the base view model's DataManager field from a second provider, so
 * the instance is fully set up only after both steps.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpExtensionConfirmationViewModel_Factory implements Factory<TopUpExtensionConfirmationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * This provider has the same type as dataManagerProvider but is separate; it feeds the inherited
   * field, not the constructor.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpExtensionConfirmationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public TopUpExtensionConfirmationViewModel get() {
    TopUpExtensionConfirmationViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static TopUpExtensionConfirmationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new TopUpExtensionConfirmationViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Constructor call only; the inherited field stays unset here until get injects it.
   */
  public static TopUpExtensionConfirmationViewModel newInstance(DataManager dataManager) {
    return new TopUpExtensionConfirmationViewModel(dataManager);
  }
}
