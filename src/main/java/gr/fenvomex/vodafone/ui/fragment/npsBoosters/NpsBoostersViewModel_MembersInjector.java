/*
 * Sets only the base DataManager field of an already built NpsBoostersViewModel, through
 * BaseViewModel_MembersInjector, taking a fresh value from its provider on each injectMembers
 * call. The DataManager passed to the constructor is not touched here.
 */
package gr.fenvomex.vodafone.ui.fragment.npsBoosters;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class NpsBoostersViewModel_MembersInjector implements MembersInjector<NpsBoostersViewModel>{
  private final Provider<DataManager> baseDataManagerProvider;

  public NpsBoostersViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  /**
   * Static factory with the constructor's argument, returning the injector as its interface type.
   */
  public static MembersInjector<NpsBoostersViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new NpsBoostersViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(NpsBoostersViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
