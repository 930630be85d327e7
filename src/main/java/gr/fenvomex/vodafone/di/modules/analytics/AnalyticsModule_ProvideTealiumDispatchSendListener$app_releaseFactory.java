/*
 * Produces the DispatchSendListener binding by handing a ProfileStorageManagerCU to
 * AnalyticsModule's provider method. The storage manager is fetched from its Provider only when
 * get() runs, and the static helper returns the module's result after checking that it is not
 * null.
 */
package gr.fenvomex.vodafone.di.modules.analytics;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.tealium.internal.listeners.DispatchSendListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link AnalyticsModule}'s
 * {@code provideTealiumDispatchSendListener$app_release(ProfileStorageManagerCU)}.
 */
public final class AnalyticsModule_ProvideTealiumDispatchSendListener$app_releaseFactory implements Factory<DispatchSendListener> {
  private final AnalyticsModule module;

  /**
   * Read only inside get(), never at construction, so creating this factory does not build a
   * ProfileStorageManagerCU.
   */
  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public AnalyticsModule_ProvideTealiumDispatchSendListener$app_releaseFactory(AnalyticsModule module,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.module = module;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  @Override
  public DispatchSendListener get() {
    // Every call resolves the provider and invokes the module anew; no listener is kept here.
    return provideTealiumDispatchSendListener$app_release(module, profileStorageManagerCUProvider.get());
  }

  public static AnalyticsModule_ProvideTealiumDispatchSendListener$app_releaseFactory create(
      AnalyticsModule module, Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new AnalyticsModule_ProvideTealiumDispatchSendListener$app_releaseFactory(module, profileStorageManagerCUProvider);
  }

  public static DispatchSendListener provideTealiumDispatchSendListener$app_release(AnalyticsModule instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    // A null listener from the module fails here with a NullPointerException instead of reaching
    // the code that injects it.
    return Preconditions.checkNotNull(instance.provideTealiumDispatchSendListener$app_release(profileStorageManagerCU), "Cannot return null from a non-@Nullable @Provides method");
  }
}
