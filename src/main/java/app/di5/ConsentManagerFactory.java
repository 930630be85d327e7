/*
 * Supplies a HybridBillTracker built by AppModule.provideTealiumTracker from the Application and a
 * TealiumDataSources, both resolved from providers at each get call. The factory holds only the
 * module and the two providers, so it keeps no tracker between calls.
 */
package app.di5;

import android.app.Application;

import javax.inject.Provider;
import app.tealium.tracking.HybridBillTracker;
import app.tealium.tracking.TealiumDataSources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentManagerFactory implements Factory<HybridBillTracker> {
  private final AppModule module;

  private final Provider<Application> application;

  private final Provider<TealiumDataSources> consentSettings;

  public ConsentManagerFactory(AppModule module, Provider<Application> application,
      Provider<TealiumDataSources> consentSettings) {
    this.module = module;
    this.application = application;
    this.consentSettings = consentSettings;
  }

  public static ConsentManagerFactory create(AppModule module, Provider<Application> application,
      Provider<TealiumDataSources> consentSettings) {
    return new ConsentManagerFactory(module, application, consentSettings);
  }

  /**
   * Arguments go in the order Application, then TealiumDataSources. A null module result becomes a
   * NullPointerException instead of being returned.
   */
  public static HybridBillTracker provideInstance(AppModule module, Application application,
      TealiumDataSources consentSettings) {
    return Preconditions.checkNotNullFromProvides(module.provideTealiumTracker(application, consentSettings));
  }

  @Override
  public HybridBillTracker get() {
    return provideInstance(module, application.get(), consentSettings.get());
  }
}
