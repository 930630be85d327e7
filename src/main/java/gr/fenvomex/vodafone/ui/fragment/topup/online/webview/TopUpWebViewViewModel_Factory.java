/*
 * Builds TopUpWebViewViewModel objects for Dagger in two steps: it constructs the view model with
 * one DataManager, then sets the base view model's DataManager field from a second provider.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.webview;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpWebViewViewModel_Factory implements Factory<TopUpWebViewViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpWebViewViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  /**
   * The constructor gets its value before the base-class field is set, so code running in the
   * constructor cannot yet see the injected baseDataManager. The two providers are asked
   * separately, so each argument is whatever its own binding returns.
   */
  @Override
  public TopUpWebViewViewModel get()  {
    TopUpWebViewViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static TopUpWebViewViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpWebViewViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static TopUpWebViewViewModel newInstance(DataManager dataManager) {
    return new TopUpWebViewViewModel(dataManager);
  }
}
