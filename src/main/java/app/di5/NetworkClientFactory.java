package app.di5;

import errormapping.ErrorMapper;
import vn.e_2;
import vn.h_2;

/**
 * Produces an ErrorMapper from AppModule.provideTrackingHelper, which needs nothing but the
 * module.
 */
public final class NetworkClientFactory implements e_2<ErrorMapper> {
  private final AppModule module;

  public NetworkClientFactory(AppModule module) {
    this.module = module;
  }

  public static NetworkClientFactory create(AppModule module) {
    return new NetworkClientFactory(module);
  }

  public static ErrorMapper provideInstance(AppModule module) {
    return h_2.e(module.provideTrackingHelper());
  }

  @Override
  public ErrorMapper get() {
    return provideInstance(module);
  }
}
