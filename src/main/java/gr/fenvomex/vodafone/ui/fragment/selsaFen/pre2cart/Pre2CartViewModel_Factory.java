/*
 * Builds Pre2CartViewModel instances in two stages: constructor injection of a data manager, a
 * profile storage manager and a text constants manager, then field injection of the base-class
 * data manager. get performs both stages and returns a fully wired view model. The static
 * newInstance covers only the first stage, so a caller that uses it directly must inject the base
 * field itself. The providers are stored at construction and read on every get, and newInstance
 * always calls new, so each call yields a new view model object.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart;

import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class Pre2CartViewModel_Factory implements Factory<Pre2CartViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerProvider;

  /**
   * This provider is separate from dataManagerProvider and feeds the base-class field, not the
   * constructor; the two may or may not return the same object.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public Pre2CartViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.textConstantsManagerProvider = textConstantsManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public Pre2CartViewModel get() {
    Pre2CartViewModel instance = newInstance(dataManagerProvider.get(), profileStorageManagerCUProvider.get(), textConstantsManagerProvider.get());
    // Runs after the constructor returns, so code inside the Pre2CartViewModel constructor cannot
    // yet see this base field set.
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static Pre2CartViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new Pre2CartViewModel_Factory(dataManagerProvider, profileStorageManagerCUProvider, textConstantsManagerProvider, baseDataManagerProvider);
  }

  public static Pre2CartViewModel newInstance(DataManager dataManager,
      ProfileStorageManagerCU profileStorageManagerCU,
      TextConstantsManagerCU textConstantsManagerCU) {
    return new Pre2CartViewModel(dataManager, profileStorageManagerCU, textConstantsManagerCU);
  }
}
