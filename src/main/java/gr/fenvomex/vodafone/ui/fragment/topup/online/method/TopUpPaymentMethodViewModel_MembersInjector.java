/*
 * Sets the base view model's data manager on an existing TopUpPaymentMethodViewModel, matching the
 * second step of TopUpPaymentMethodViewModel_Factory.get(), for instances built some other way.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpPaymentMethodViewModel_MembersInjector implements MembersInjector<TopUpPaymentMethodViewModel> {
  /**
   * The only dependency held here; the view model's constructor arguments play no part in this
   * injector.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpPaymentMethodViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<TopUpPaymentMethodViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpPaymentMethodViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(TopUpPaymentMethodViewModel instance) {
    // get() runs on every call, so repeated injection of one instance fetches the data manager
    // again.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
