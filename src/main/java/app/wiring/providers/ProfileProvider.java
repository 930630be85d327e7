/*
 * Dagger factory that exposes the LoggerMechanism returned by DelegateFactory.createHelper,
 * calling the module again on every get().
 */
package app.wiring.providers;

import logging.LoggerMechanism;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileProvider implements Factory<LoggerMechanism> {
  private final DelegateFactory module;

  public ProfileProvider(DelegateFactory module) {
    this.module = module;
  }

  public static ProfileProvider create(DelegateFactory module) {
    return new ProfileProvider(module);
  }

  public static LoggerMechanism provideProfile(DelegateFactory module) {
    // A null from createHelper makes checkNotNullFromProvides throw a NullPointerException here,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.createHelper());
  }

  @Override
  public LoggerMechanism get() {
    return provideProfile(module);
  }
}
