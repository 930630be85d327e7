/*
 * Builds TopUpAmountViewModel objects in two stages. The constructor receives a DataManager and a
 * TextConstantsManagerCU, and then the base view model's data manager is written through
 * BaseViewModel_MembersInjector. The factory keeps two separate DataManager providers, one for
 * each stage, and get() calls each of them once per view model.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpAmountViewModel_Factory implements Factory<TopUpAmountViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpAmountViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.textConstantsManagerProvider = textConstantsManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public TopUpAmountViewModel get() {
    // The base data manager is set only after the constructor returns, so code inside the
    // constructor can use only its two arguments and sees the base member unset.
    TopUpAmountViewModel instance = newInstance(dataManagerProvider.get(), textConstantsManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static TopUpAmountViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpAmountViewModel_Factory(dataManagerProvider, textConstantsManagerProvider, baseDataManagerProvider);
  }

  /**
   * Calls the constructor alone and skips the base injection, so a view model made this way has no
   * base data manager until it is injected separately.
   */
  public static TopUpAmountViewModel newInstance(DataManager dataManager,
      TextConstantsManagerCU textConstantsManagerCU) {
    return new TopUpAmountViewModel(dataManager, textConstantsManagerCU);
  }
}
