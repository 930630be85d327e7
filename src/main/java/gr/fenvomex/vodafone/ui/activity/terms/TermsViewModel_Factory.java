/*
 * Builds TermsViewModel instances on demand. get() constructs a view model from a DataManager and
 * an UrbanHelper through newInstance. It then sets the base DataManager field through
 * BaseViewModel's injector from a third provider, so each call returns a new, fully filled
 * instance.
 */
package gr.fenvomex.vodafone.ui.activity.terms;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  /**
   * Kept apart from dataManagerProvider; its value goes to the base class field, not the
   * constructor.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public TermsViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider, Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.urbanHelperProvider = urbanHelperProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public TermsViewModel get() {
    TermsViewModel instance = newInstance(dataManagerProvider.get(), urbanHelperProvider.get());
    // This field is set after construction, so the TermsViewModel constructor cannot rely on the
    // base DataManager being present.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static TermsViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider, Provider<DataManager> baseDataManagerProvider) {
    return new TermsViewModel_Factory(dataManagerProvider, urbanHelperProvider, baseDataManagerProvider);
  }

  /**
   * Constructor call only; an instance made here has no base DataManager until BaseViewModel's
   * injector sets it.
   */
  public static TermsViewModel newInstance(DataManager dataManager, UrbanHelper urbanHelper) {
    return new TermsViewModel(dataManager, urbanHelper);
  }
}
