/*
 * Sets only the base view model's DataManager on an existing PocketConfirmationViewModel, reusing
 * BaseViewModel_MembersInjector. The DataManager passed to the constructor is not touched here.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.confirmation;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PocketConfirmationViewModel_MembersInjector implements MembersInjector<PocketConfirmationViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public PocketConfirmationViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<PocketConfirmationViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new PocketConfirmationViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(PocketConfirmationViewModel instance) {
    // Takes one value from the provider per call. Calling injectMembers again replaces the field
    // with whatever the provider returns then.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
