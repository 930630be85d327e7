/*
 * Dagger factory that builds a CommonDataManager from six providers. Each get() resolves every
 * provider once, in declaration order, and passes the results positionally to newSessionState,
 * which only calls the constructor. Two different DataManager types are involved, the imported
 * data.manager one and the fully qualified app.datamanager one, and they must not be swapped.
 */
package app.data.manager;

import app.network.api.DxlAuthApi;
import app.cu.data.CuDataSource;
import app.settings.ProfileStorageManager;
import data.manager.DataManager;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;

public final class SessionStateProvider implements Factory<CommonDataManager> {
  private final Provider<CuDataSource> clientProvider;
  /**
   * Written with its full package because the simple name DataManager already refers to the
   * imported data.manager type.
   */
  private final Provider<app.datamanager.DataManager> storeProvider;
  private final Provider<DxlAuthApi> configProvider;
  private final Provider<DataManager> serviceProvider;
  private final Provider<CoroutineContext> dataProvider;
  private final Provider<ProfileStorageManager> networkProvider;

  public SessionStateProvider(Provider<CuDataSource> clientProvider, Provider<app.datamanager.DataManager> storeProvider, Provider<DxlAuthApi> configProvider, Provider<DataManager> serviceProvider, Provider<CoroutineContext> dataProvider, Provider<ProfileStorageManager> networkProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.dataProvider = dataProvider;
    this.networkProvider = networkProvider;
  }

  public static SessionStateProvider create(Provider<CuDataSource> clientProvider, Provider<app.datamanager.DataManager> storeProvider, Provider<DxlAuthApi> configProvider, Provider<DataManager> serviceProvider, Provider<CoroutineContext> dataProvider, Provider<ProfileStorageManager> networkProvider) {
    return new SessionStateProvider(clientProvider, storeProvider, configProvider, serviceProvider, dataProvider, networkProvider);
  }

  /**
   * Argument order matches the CommonDataManager constructor exactly; no dependency is checked or
   * transformed here.
   */
  public static CommonDataManager newSessionState(CuDataSource cuManager, app.datamanager.DataManager serviceNetworkLogin, DxlAuthApi dxlManager, DataManager genericManager, CoroutineContext coroutineContext, ProfileStorageManager profileStorageManager) {
    return new CommonDataManager(cuManager, serviceNetworkLogin, dxlManager, genericManager, coroutineContext, profileStorageManager);
  }

  @Override
  public CommonDataManager get() {
    // Creates a new CommonDataManager per call, since no result is cached.
    return newSessionState(clientProvider.get(), storeProvider.get(), configProvider.get(), serviceProvider.get(), dataProvider.get(), networkProvider.get());
  }
}
