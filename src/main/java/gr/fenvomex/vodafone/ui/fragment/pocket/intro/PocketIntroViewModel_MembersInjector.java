/*
 * Sets only the base view model's DataManager on an existing PocketIntroViewModel through
 * BaseViewModel_MembersInjector. The DataManager passed to the constructor is not involved.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.intro;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PocketIntroViewModel_MembersInjector implements MembersInjector<PocketIntroViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public PocketIntroViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<PocketIntroViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new PocketIntroViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(PocketIntroViewModel instance) {
    // Makes one provider call per injectMembers. Repeat calls overwrite the field with the
    // provider's current value.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
