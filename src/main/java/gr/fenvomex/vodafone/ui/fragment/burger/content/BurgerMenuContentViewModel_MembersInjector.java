/*
 * Dagger members injector for BurgerMenuContentViewModel. It keeps one DataManager provider, given
 * through the constructor or create. On each injectMembers call it reads that provider and hands
 * the value to the base view model's injector, which sets the base data manager on the instance.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.content;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BurgerMenuContentViewModel_MembersInjector implements MembersInjector<BurgerMenuContentViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BurgerMenuContentViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BurgerMenuContentViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BurgerMenuContentViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BurgerMenuContentViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
