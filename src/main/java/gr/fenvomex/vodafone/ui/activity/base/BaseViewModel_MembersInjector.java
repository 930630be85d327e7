package gr.fenvomex.vodafone.ui.activity.base;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base DataManager that every view model extending BaseViewModel reads for its error
 * texts. The view model factories call injectBaseDataManager right after construction.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BaseViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<DataManager> baseDataManagerProvider) {
    return new BaseViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectBaseDataManager(instance, baseDataManagerProvider.get());
  }

  public static void injectBaseDataManager(BaseViewModel instance, DataManager baseDataManager) {
    instance.baseDataManager = baseDataManager;
  }
}
