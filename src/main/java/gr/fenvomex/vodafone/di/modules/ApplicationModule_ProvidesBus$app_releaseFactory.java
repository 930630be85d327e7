/*
 * Supplies the EventBus by calling the module's providesBus$app_release on every get(). The
 * factory keeps no instance, so whether the bus is shared depends on that module method or on the
 * component's scoping.
 */
package gr.fenvomex.vodafone.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation for {@link ApplicationModule}'s {@code providesBus$app_release()}.
 */
public final class ApplicationModule_ProvidesBus$app_releaseFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesBus$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesBus$app_release(module);
  }

  public static ApplicationModule_ProvidesBus$app_releaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesBus$app_releaseFactory(module);
  }

  public static EventBus providesBus$app_release(ApplicationModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesBus$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
