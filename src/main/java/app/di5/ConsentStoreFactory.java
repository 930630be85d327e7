package app.di5;

import android.app.Application;

import f40.a_2;
import app.tealium.tracking.DashboardTracker;
import app.tealium.tracking.TealiumDataSources;
import vn.e_2;
import vn.h_2;

/**
 * Despite the class name, this produces the DashboardTracker that AppModule.provideTealiumEvents
 * builds from the Application and TealiumDataSources.
 */
public final class ConsentStoreFactory implements e_2<DashboardTracker> {
  private final AppModule module;

  private final a_2<Application> application;

  private final a_2<TealiumDataSources> consentSettings;

  public ConsentStoreFactory(AppModule module, a_2<Application> application,
      a_2<TealiumDataSources> consentSettings) {
    this.module = module;
    this.application = application;
    this.consentSettings = consentSettings;
  }

  public static ConsentStoreFactory create(AppModule module, a_2<Application> application,
      a_2<TealiumDataSources> consentSettings) {
    return new ConsentStoreFactory(module, application, consentSettings);
  }

  public static DashboardTracker provideInstance(AppModule module, Application application,
      TealiumDataSources consentSettings) {
    return h_2.e(module.provideTealiumEvents(application, consentSettings));
  }

  @Override
  public DashboardTracker get() {
    // Each call re-reads both dependencies and asks the module again.
    return provideInstance(module, application.get(), consentSettings.get());
  }
}
