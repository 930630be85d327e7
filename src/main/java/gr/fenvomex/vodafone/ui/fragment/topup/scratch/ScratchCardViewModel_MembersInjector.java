/*
 * Injects the single base-class field of a ScratchCardViewModel, baseDataManager, on an instance
 * that already exists.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ScratchCardViewModel_MembersInjector implements MembersInjector<ScratchCardViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public ScratchCardViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<ScratchCardViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new ScratchCardViewModel_MembersInjector(baseDataManagerProvider);
  }

  /**
   * This only forwards to the base view model's static setter with one fresh provider value. It
   * does not construct anything, so the constructor's DataManager stays unchanged.
   */
  @Override
  public void injectMembers(ScratchCardViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
