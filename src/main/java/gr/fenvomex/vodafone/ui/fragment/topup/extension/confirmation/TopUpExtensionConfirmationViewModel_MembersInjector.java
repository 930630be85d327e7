/*
 * Dagger members injector for the confirmation view model that sets only the inherited base
 * DataManager field, the same step the factory's get performs after construction. Each
 * injectMembers call takes a value from the provider.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpExtensionConfirmationViewModel_MembersInjector implements MembersInjector<TopUpExtensionConfirmationViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpExtensionConfirmationViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TopUpExtensionConfirmationViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpExtensionConfirmationViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(TopUpExtensionConfirmationViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
