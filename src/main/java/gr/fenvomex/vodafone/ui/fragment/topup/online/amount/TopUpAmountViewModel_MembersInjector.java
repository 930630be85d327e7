/*
 * Writes the base view model's data manager into an existing TopUpAmountViewModel, the same step
 * TopUpAmountViewModel_Factory.get() performs after construction, usable on instances built by
 * other means.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpAmountViewModel_MembersInjector implements MembersInjector<TopUpAmountViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpAmountViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<TopUpAmountViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpAmountViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(TopUpAmountViewModel instance) {
    // The provider is called on every injectMembers call, so injecting the same instance twice
    // fetches the data manager again.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
