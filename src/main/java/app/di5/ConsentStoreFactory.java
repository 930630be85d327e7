/*
 * Produces a DashboardTracker by resolving the Application and a TealiumDataSources from their
 * providers and calling AppModule.provideTealiumEvents with them. The factory stores no result, so
 * each get call repeats the lookups and the module call.
 */
package app.di5;

import android.app.Application;

import javax.inject.Provider;
import app.tealium.tracking.DashboardTracker;
import app.tealium.tracking.TealiumDataSources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentStoreFactory implements Factory<DashboardTracker> {
  private final AppModule module;

  private final Provider<Application> application;

  private final Provider<TealiumDataSources> consentSettings;

  public ConsentStoreFactory(AppModule module, Provider<Application> application,
      Provider<TealiumDataSources> consentSettings) {
    this.module = module;
    this.application = application;
    this.consentSettings = consentSettings;
  }

  public static ConsentStoreFactory create(AppModule module, Provider<Application> application,
      Provider<TealiumDataSources> consentSettings) {
    return new ConsentStoreFactory(module, application, consentSettings);
  }

  /**
   * The module's return value passes through checkNotNullFromProvides, which throws a
   * NullPointerException on null.
   */
  public static DashboardTracker provideInstance(AppModule module, Application application,
      TealiumDataSources consentSettings) {
    return Preconditions.checkNotNullFromProvides(module.provideTealiumEvents(application, consentSettings));
  }

  @Override
  public DashboardTracker get() {
    return provideInstance(module, application.get(), consentSettings.get());
  }
}
