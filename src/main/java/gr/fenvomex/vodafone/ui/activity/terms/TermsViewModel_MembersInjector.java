/*
 * Sets the base DataManager field on an existing TermsViewModel, drawing a value from the stored
 * provider on every injectMembers call and handing the assignment to BaseViewModel's injector.
 */
package gr.fenvomex.vodafone.ui.activity.terms;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TermsViewModel_MembersInjector implements MembersInjector<TermsViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public TermsViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<TermsViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new TermsViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(TermsViewModel instance) {
    // Only the base field is touched; the constructor arguments are not supplied again here.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
