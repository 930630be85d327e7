/*
 * Dagger factory that returns ServiceModule.provideService() on every get(), failing with
 * NullPointerException if the module returns null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.Service;

public final class ServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceFactory create(ServiceModule module) {
    return new ServiceFactory(module);
  }

  public static Service provideService(ServiceModule module) {
    // No dependencies are needed, so the module alone is enough to build the Service.
    return Preconditions.checkNotNullFromProvides(module.provideService());
  }

  @Override
  public Service get() {
    return provideService(module);
  }
}
