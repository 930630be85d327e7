/*
 * Supplies ShakeActivationViewModel instances through Dagger's Factory interface. get constructs
 * the view model from a DataManager, a BundleAnalytics and an ExceptionMapper. It then passes the
 * view model with the DataManager from options to Injector.inject before returning it. create
 * wraps the four providers, and newService constructs without injection.
 */
package shake.activation;

import analytics.BundleAnalytics;
import app.data.manager.DataManager;
import app.ui.base.Injector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ShakeActivationViewModel> {
  private final Provider<DataManager> settings;

  private final Provider<BundleAnalytics> profile;

  private final Provider<ExceptionMapper> context;

  private final Provider<DataManager> options;

  public ServiceFactory(Provider<DataManager> settings, Provider<BundleAnalytics> profile,
      Provider<ExceptionMapper> context, Provider<DataManager> options) {
    this.settings = settings;
    this.profile = profile;
    this.context = context;
    this.options = options;
  }

  @Override
  public ShakeActivationViewModel get() {
    ShakeActivationViewModel instance = newService(settings.get(), profile.get(), context.get());
    Injector.inject(instance, options.get());
    return instance;
  }

  public static ServiceFactory create(Provider<DataManager> settings, Provider<BundleAnalytics> profile,
      Provider<ExceptionMapper> context, Provider<DataManager> options) {
    return new ServiceFactory(settings, profile, context, options);
  }

  /**
   * Parameter names differ from the providers that feed them: shakeAnalytics takes the DataManager
   * from settings, settings the BundleAnalytics from profile, and profile the ExceptionMapper from
   * context.
   */
  public static ShakeActivationViewModel newService(DataManager shakeAnalytics, BundleAnalytics settings,
      ExceptionMapper profile) {
    return new ShakeActivationViewModel(shakeAnalytics, settings, profile);
  }
}
