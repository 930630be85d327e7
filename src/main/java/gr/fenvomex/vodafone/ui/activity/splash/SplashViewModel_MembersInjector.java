/*
 * Sets only the inherited base data manager on an existing SplashViewModel, without constructing
 * it. SplashViewModel_Factory performs this same step itself right after construction.
 */
package gr.fenvomex.vodafone.ui.activity.splash;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public SplashViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new SplashViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Each call fetches from the provider again and overwrites any earlier value in the field.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
