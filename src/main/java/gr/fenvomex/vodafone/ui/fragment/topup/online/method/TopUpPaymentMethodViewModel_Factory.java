/*
 * Creates TopUpPaymentMethodViewModel objects by calling the constructor with a DataManager, a
 * TextConstantsManagerCU and a Kotlin CoroutineContext. It then writes the base view model's data
 * manager through BaseViewModel_MembersInjector. Compared with the amount view model's factory, it
 * adds only the coroutine context as a constructor argument. get() resolves all four providers
 * once per call and always calls new, so each request yields a newly constructed view model.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.method;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class TopUpPaymentMethodViewModel_Factory implements Factory<TopUpPaymentMethodViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerProvider;

  /**
   * Supplies the coroutine context the view model is built with; the factory passes it through
   * unchanged and picks no context itself.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpPaymentMethodViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.textConstantsManagerProvider = textConstantsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public TopUpPaymentMethodViewModel get() {
    // The provider calls run left to right before the constructor, so a provider that throws stops
    // the request before any view model exists.
    TopUpPaymentMethodViewModel instance = newInstance(dataManagerProvider.get(), textConstantsManagerProvider.get(), coroutineContextProvider.get());
    // Set after construction, so the constructor cannot read the base data manager.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static TopUpPaymentMethodViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpPaymentMethodViewModel_Factory(dataManagerProvider, textConstantsManagerProvider, coroutineContextProvider, baseDataManagerProvider);
  }

  /**
   * Builds the view model without the base injection step; a caller using this directly must set
   * the base data manager itself.
   */
  public static TopUpPaymentMethodViewModel newInstance(DataManager dataManager,
      TextConstantsManagerCU textConstantsManagerCU, CoroutineContext coroutineContext) {
    return new TopUpPaymentMethodViewModel(dataManager, textConstantsManagerCU, coroutineContext);
  }
}
