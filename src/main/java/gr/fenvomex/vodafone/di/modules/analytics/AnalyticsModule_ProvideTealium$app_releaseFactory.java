/*
 * Builds the Tealium binding by passing an Application, DispatchValidator, DispatchSendListener
 * and EventBus to AnalyticsModule's provider method. The four dependencies are held as Providers
 * and resolved only inside get(), so constructing this class pulls nothing from the graph. get()
 * forwards to the static helper, which makes the module call and rejects a null result. This class
 * keeps no Tealium between calls.
 */
package gr.fenvomex.vodafone.di.modules.analytics;

import android.app.Application;

import com.tealium.internal.listeners.DispatchSendListener;
import com.tealium.library.DispatchValidator;
import com.tealium.library.Tealium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation for {@link AnalyticsModule}'s
 * {@code provideTealium$app_release(Application, DispatchValidator, DispatchSendListener, EventBus)}.
 */
public final class AnalyticsModule_ProvideTealium$app_releaseFactory implements Factory<Tealium> {
  /**
   * Module whose method actually builds the Tealium; it is called again on every get().
   */
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DispatchValidator> dispatchValidatorProvider;

  private final Provider<DispatchSendListener> dispatchSendListenerProvider;

  private final Provider<EventBus> eventBusProvider;

  public AnalyticsModule_ProvideTealium$app_releaseFactory(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<DispatchValidator> dispatchValidatorProvider,
      Provider<DispatchSendListener> dispatchSendListenerProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dispatchValidatorProvider = dispatchValidatorProvider;
    this.dispatchSendListenerProvider = dispatchSendListenerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Resolves each provider in parameter order at call time, then delegates; any exception from a
   * provider propagates unchanged.
   */
  @Override
  public Tealium get() {
    return provideTealium$app_release(module, applicationProvider.get(), dispatchValidatorProvider.get(), dispatchSendListenerProvider.get(), eventBusProvider.get());
  }

  public static AnalyticsModule_ProvideTealium$app_releaseFactory create(AnalyticsModule module,
      Provider<Application> applicationProvider, Provider<DispatchValidator> dispatchValidatorProvider,
      Provider<DispatchSendListener> dispatchSendListenerProvider, Provider<EventBus> eventBusProvider) {
    return new AnalyticsModule_ProvideTealium$app_releaseFactory(module, applicationProvider, dispatchValidatorProvider, dispatchSendListenerProvider, eventBusProvider);
  }

  public static Tealium provideTealium$app_release(AnalyticsModule instance, Application application,
      DispatchValidator dispatchValidator, DispatchSendListener dispatchSendListener, EventBus eventBus) {
    // Turns a null from the module into a NullPointerException with this message, because the
    // binding is not declared Nullable.
    return Preconditions.checkNotNull(instance.provideTealium$app_release(application, dispatchValidator, dispatchSendListener, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
