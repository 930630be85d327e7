/*
 * Sets only the inherited base DataManager field on an existing TopUpCalreTraViewModel, fetching a
 * value from the provider on every injectMembers call. This is the same field step the view-model
 * factory applies right after construction.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension;

import com.obredor.data.manager.DataManager;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class TopUpCalreTraViewModel_MembersInjector implements MembersInjector<TopUpCalreTraViewModel> {
  private final Provider<DataManager> baseDataManagerProvider;

  public TopUpCalreTraViewModel_MembersInjector(
      Provider<DataManager> baseDataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  public static MembersInjector<TopUpCalreTraViewModel> create(
      Provider<DataManager> baseDataManagerProvider) {
    return new TopUpCalreTraViewModel_MembersInjector(baseDataManagerProvider);
  }

  @Override
  public void injectMembers(TopUpCalreTraViewModel instance) {
    BaseViewModel_MembersInjector.injectBaseDataManager(instance, baseDataManagerProvider.get());
  }
}
