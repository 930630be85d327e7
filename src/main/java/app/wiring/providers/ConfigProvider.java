/*
 * Dagger factory that exposes the EventBus returned by DelegateFactory.getDefaultSettings, calling
 * the module on every get().
 */
package app.wiring.providers;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<EventBus> {
  private final DelegateFactory module;

  public ConfigProvider(DelegateFactory module) {
    this.module = module;
  }

  public static ConfigProvider create(DelegateFactory module) {
    return new ConfigProvider(module);
  }

  public static EventBus provideConfig(DelegateFactory module) {
    // Throws a NullPointerException instead of returning null when the module yields no EventBus.
    return Preconditions.checkNotNullFromProvides(module.getDefaultSettings());
  }

  @Override
  public EventBus get() {
    return provideConfig(module);
  }
}
