package app.di5;

import android.app.Application;

import f40.a_2;
import app.tealium.tracking.HybridBillTracker;
import app.tealium.tracking.TealiumDataSources;
import vn.e_2;
import vn.h_2;

/**
 * Despite the class name, this produces the HybridBillTracker that AppModule.provideTealiumTracker
 * builds from the Application and TealiumDataSources.
 */
public final class ConsentManagerFactory implements e_2<HybridBillTracker> {
  private final AppModule module;

  private final a_2<Application> application;

  private final a_2<TealiumDataSources> consentSettings;

  public ConsentManagerFactory(AppModule module, a_2<Application> application,
      a_2<TealiumDataSources> consentSettings) {
    this.module = module;
    this.application = application;
    this.consentSettings = consentSettings;
  }

  public static ConsentManagerFactory create(AppModule module, a_2<Application> application,
      a_2<TealiumDataSources> consentSettings) {
    return new ConsentManagerFactory(module, application, consentSettings);
  }

  public static HybridBillTracker provideInstance(AppModule module, Application application,
      TealiumDataSources consentSettings) {
    return h_2.e(module.provideTealiumTracker(application, consentSettings));
  }

  @Override
  public HybridBillTracker get() {
    // Each call re-reads both dependencies and asks the module again.
    return provideInstance(module, application.get(), consentSettings.get());
  }
}
