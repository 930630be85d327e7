package gr.fenvomex.vodafone.ui.fragment.belreLin;

import app.data.manager.DataManager;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets only the BaseViewModel field on an existing BelreLinViewModel. The DataManager given to its
 * constructor is left untouched, and get() is called anew on each injection.
 */
public final class BelreLinViewModel_MembersInjector implements MembersInjector<BelreLinViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public BelreLinViewModel_MembersInjector(Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<BelreLinViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new BelreLinViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(BelreLinViewModel instance) {
    instance.baseDataManager = baseDataManagerProvider.get();
  }
}
