/*
 * Builds the Tealium instance for injection by collecting an Application, a DispatchValidator, a
 * DispatchSendListener and an EventBus and passing all four to TealiumModule.provideTealium. get()
 * resolves each input from its provider in that order, then delegates to the static provide, which
 * rejects a null result. The validator and listener are the types made by
 * DispatchValidatorProvider and DispatchSendListenerProvider. TealiumTrackerProvider takes a
 * Tealium as input, so this factory sits between them in the chain.
 */
package app.di.tealium;

import android.app.Application;

import com.tealium.internal.listeners.DispatchSendListener;
import com.tealium.library.DispatchValidator;
import com.tealium.library.Tealium;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;

public final class TealiumProvider implements Factory<Tealium> {
    private final TealiumModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<DispatchValidator> validatorProvider;
    private final Provider<DispatchSendListener> listenerProvider;
    /**
     * Despite its name, this field supplies the EventBus, the fourth argument of provideTealium.
     */
    private final Provider<EventBus> configProvider;

    public TealiumProvider(TealiumModule tealiumModule, Provider<Application> provider, Provider<DispatchValidator> provider2, Provider<DispatchSendListener> provider3, Provider<EventBus> provider4) {
        this.module = tealiumModule;
        this.applicationProvider = provider;
        this.validatorProvider = provider2;
        this.listenerProvider = provider3;
        this.configProvider = provider4;
    }

    public static TealiumProvider create(TealiumModule tealiumModule, Provider<Application> provider, Provider<DispatchValidator> provider2, Provider<DispatchSendListener> provider3, Provider<EventBus> provider4) {
        return new TealiumProvider(tealiumModule, provider, provider2, provider3, provider4);
    }

    public static Tealium provide(TealiumModule tealiumModule, Application application, DispatchValidator dispatchValidator, DispatchSendListener dispatchSendListener, EventBus eventBus) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideTealium(application, dispatchValidator, dispatchSendListener, eventBus));
    }

    @Override // javax.inject.Provider
    public Tealium get() {
        return provide(this.module, this.applicationProvider.get(), this.validatorProvider.get(), this.listenerProvider.get(), this.configProvider.get());
    }
}
