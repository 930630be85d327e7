/*
 * Builds ScratchCardViewModel objects for Dagger: it passes one DataManager to the constructor,
 * then writes a second DataManager into the field inherited from the base view model.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ScratchCardViewModel_Factory implements Factory<ScratchCardViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> baseDataManagerProvider;

  public ScratchCardViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  /**
   * Construction happens before the base field is injected, so the constructor body runs while
   * baseDataManager is still unset. Each provider is called once per get, so every view model
   * receives whatever its two bindings return at that moment.
   */
  @Override
  public ScratchCardViewModel get()  {
    ScratchCardViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static ScratchCardViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new ScratchCardViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  public static ScratchCardViewModel newInstance(DataManager dataManager) {
    return new ScratchCardViewModel(dataManager);
  }
}
