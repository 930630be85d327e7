/*
 * Supplies a CheckoutTracker made by AppModule.provideTealiumSession from the Application and a
 * TealiumDataSources, each taken from its provider whenever get is called. No tracker is stored,
 * so repeated get calls invoke the module method again.
 */
package app.di5;

import android.app.Application;

import javax.inject.Provider;
import app.tealium.tracking.CheckoutTracker;
import app.tealium.tracking.TealiumDataSources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSinkFactory implements Factory<CheckoutTracker> {
  private final AppModule module;

  private final Provider<Application> application;

  private final Provider<TealiumDataSources> consentSettings;

  public EventSinkFactory(AppModule module, Provider<Application> application,
      Provider<TealiumDataSources> consentSettings) {
    this.module = module;
    this.application = application;
    this.consentSettings = consentSettings;
  }

  public static EventSinkFactory create(AppModule module, Provider<Application> application,
      Provider<TealiumDataSources> consentSettings) {
    return new EventSinkFactory(module, application, consentSettings);
  }

  /**
   * If the module returns null, checkNotNullFromProvides rejects it with a NullPointerException.
   */
  public static CheckoutTracker provideInstance(AppModule module, Application application,
      TealiumDataSources consentSettings) {
    return Preconditions.checkNotNullFromProvides(module.provideTealiumSession(application, consentSettings));
  }

  @Override
  public CheckoutTracker get() {
    return provideInstance(module, application.get(), consentSettings.get());
  }
}
