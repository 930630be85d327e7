/*
 * Builds a BelreLinOffersByCategoryViewModel in two steps: it passes one DataManager to the
 * constructor, then writes a second DataManager into the inherited base field through
 * BaseViewModel_MembersInjector. Each get() makes a new instance, and the two DataManager values
 * come from separate providers.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list;

import com.obredor.data.manager.DataManager;

import dagger.internal.Factory;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BelreLinOffersByCategoryViewModel_Factory implements Factory<BelreLinOffersByCategoryViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Feeds the base-class field, separate from the constructor argument even though the type is the
   * same.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinOffersByCategoryViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public BelreLinOffersByCategoryViewModel get() {
    // Construction has to come first because the field setter needs the instance it writes to.
    BelreLinOffersByCategoryViewModel instance = newInstance(dataManagerProvider.get());
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  public static BelreLinOffersByCategoryViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinOffersByCategoryViewModel_Factory(dataManagerProvider, baseDataManagerProvider);
  }

  /**
   * Does only the constructor step; a view model made here has no base data manager until
   * injectBaseDataManager is called on it.
   */
  public static BelreLinOffersByCategoryViewModel newInstance(DataManager dataManager) {
    return new BelreLinOffersByCategoryViewModel(dataManager);
  }
}
