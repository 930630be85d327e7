/*
 * Produces the DispatchValidator binding from AnalyticsModule, given a ProfileStorageManagerCU.
 * get() resolves the storage manager from its Provider and passes it to the static helper, which
 * calls the module and checks the result for null.
 */
package gr.fenvomex.vodafone.di.modules.analytics;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.tealium.library.DispatchValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link AnalyticsModule}'s
 * {@code provideTealiumDispatchValidator$app_release(ProfileStorageManagerCU)}.
 */
public final class AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory implements Factory<DispatchValidator> {
  /**
   * Module instance supplied by the graph; its provideTealiumDispatchValidator$app_release method
   * does the building.
   */
  private final AnalyticsModule module;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory(AnalyticsModule module,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.module = module;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  @Override
  public DispatchValidator get() {
    return provideTealiumDispatchValidator$app_release(module, profileStorageManagerCUProvider.get());
  }

  /**
   * Same as the constructor: it stores the module and provider and resolves nothing yet.
   */
  public static AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory create(
      AnalyticsModule module, Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory(module, profileStorageManagerCUProvider);
  }

  public static DispatchValidator provideTealiumDispatchValidator$app_release(AnalyticsModule instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    // checkNotNull returns the validator unchanged when it is non-null and throws
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(instance.provideTealiumDispatchValidator$app_release(profileStorageManagerCU), "Cannot return null from a non-@Nullable @Provides method");
  }
}
