/*
 * Sets the BaseViewModel data manager on a FiveDigitsViewModel that already exists, calling get on
 * its provider at each injectMembers call. This is the same field step that
 * FiveDigitsViewModel_Factory.get performs after construction, here applied to instances built
 * elsewhere.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class FiveDigitsViewModel_MembersInjector implements MembersInjector<FiveDigitsViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public FiveDigitsViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<FiveDigitsViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new FiveDigitsViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(FiveDigitsViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
