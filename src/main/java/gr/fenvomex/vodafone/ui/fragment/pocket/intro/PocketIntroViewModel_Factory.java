/*
 * Builds a PocketIntroViewModel. get calls newInstance with a DataManager from one provider, then
 * sets the base view model's DataManager from a second provider through
 * BaseViewModel_MembersInjector, and returns the result. newInstance alone skips that second step,
 * leaving the base field as construction left it.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.intro;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PocketIntroViewModel_Factory implements Factory<PocketIntroViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public PocketIntroViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public PocketIntroViewModel get() {
    PocketIntroViewModel instance = newInstance(dataManagerProvider.get());
    // Both providers serve DataManager. Whether they yield the same object depends on their
    // bindings, not on this factory.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static PocketIntroViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new PocketIntroViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static PocketIntroViewModel newInstance(DataManager dataManager) {
    return new PocketIntroViewModel(dataManager);
  }
}
