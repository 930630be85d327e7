/*
 * Supplies an ErrorMapper by calling AppModule.provideTrackingHelper, which takes no arguments,
 * and null-checking the result on every get call. Nothing is cached.
 */
package app.di5;

import errormapping.ErrorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientFactory implements Factory<ErrorMapper> {
  private final AppModule module;

  public NetworkClientFactory(AppModule module) {
    this.module = module;
  }

  public static NetworkClientFactory create(AppModule module) {
    return new NetworkClientFactory(module);
  }

  /**
   * A null module result throws a NullPointerException.
   */
  public static ErrorMapper provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTrackingHelper());
  }

  @Override
  public ErrorMapper get() {
    return provideInstance(module);
  }
}
