/*
 * Sets the BaseViewModel data manager on a PanicButtonViewModel that already exists, calling get
 * on its provider at each injectMembers call. This is the same field step that
 * PanicButtonViewModel_Factory.get performs after construction, here applied to instances built
 * elsewhere.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PanicButtonViewModel_MembersInjector implements MembersInjector<PanicButtonViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public PanicButtonViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<PanicButtonViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new PanicButtonViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(PanicButtonViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
