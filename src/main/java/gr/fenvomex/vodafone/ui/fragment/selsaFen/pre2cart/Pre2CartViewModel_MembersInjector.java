/*
 * Sets the single field inherited from BaseViewModel, the base data manager, on a
 * Pre2CartViewModel created by other means. It does not touch constructor arguments, and each
 * injectMembers call takes a new value from the provider.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class Pre2CartViewModel_MembersInjector implements MembersInjector<Pre2CartViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public Pre2CartViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<Pre2CartViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new Pre2CartViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(Pre2CartViewModel instance) {
    // Same step that the factory's get performs after construction.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
