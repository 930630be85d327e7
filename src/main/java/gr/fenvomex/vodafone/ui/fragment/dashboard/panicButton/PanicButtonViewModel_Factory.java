/*
 * Builds PanicButtonViewModel instances in two steps. get constructs the view model with a
 * DataManager from the first provider, then sets its BaseViewModel data manager field from the
 * second. The two providers share a type but are separate, so the constructor argument and the
 * base field may come from different sources. newInstance only constructs and leaves the base
 * field unset.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PanicButtonViewModel_Factory implements Factory<PanicButtonViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public PanicButtonViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public PanicButtonViewModel get() {
    // The base field is injected after the constructor returns, so the PanicButtonViewModel
    // constructor cannot use it.
    PanicButtonViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static PanicButtonViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new PanicButtonViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static PanicButtonViewModel newInstance(DataManager dataManager) {
    return new PanicButtonViewModel(dataManager);
  }
}
