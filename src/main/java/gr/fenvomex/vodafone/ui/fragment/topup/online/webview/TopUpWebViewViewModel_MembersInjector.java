/*
 * Sets the one injected field that a TopUpWebViewViewModel inherits from its base view model, on
 * an instance that has already been built.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.webview;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpWebViewViewModel_MembersInjector implements MembersInjector<TopUpWebViewViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpWebViewViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<TopUpWebViewViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpWebViewViewModel_MembersInjector(baseDataManagerProvider);
  }

  /**
   * This delegates to the base view model's static setter and asks the provider once per call. It
   * never runs the constructor, so the DataManager the instance got at construction is left as it
   * was.
   */
  @Override
  public void injectMembers(TopUpWebViewViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
