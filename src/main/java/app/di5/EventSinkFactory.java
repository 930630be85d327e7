package app.di5;

import android.app.Application;

import f40.a_2;
import app.tealium.tracking.CheckoutTracker;
import app.tealium.tracking.TealiumDataSources;
import vn.e_2;
import vn.h_2;

/**
 * Despite the class name, this produces the CheckoutTracker that AppModule.provideTealiumSession
 * builds from the Application and TealiumDataSources.
 */
public final class EventSinkFactory implements e_2<CheckoutTracker> {
  private final AppModule module;

  private final a_2<Application> application;

  private final a_2<TealiumDataSources> consentSettings;

  public EventSinkFactory(AppModule module, a_2<Application> application,
      a_2<TealiumDataSources> consentSettings) {
    this.module = module;
    this.application = application;
    this.consentSettings = consentSettings;
  }

  public static EventSinkFactory create(AppModule module, a_2<Application> application,
      a_2<TealiumDataSources> consentSettings) {
    return new EventSinkFactory(module, application, consentSettings);
  }

  public static CheckoutTracker provideInstance(AppModule module, Application application,
      TealiumDataSources consentSettings) {
    return h_2.e(module.provideTealiumSession(application, consentSettings));
  }

  @Override
  public CheckoutTracker get() {
    // Each call re-reads both dependencies and asks the module again.
    return provideInstance(module, application.get(), consentSettings.get());
  }
}
