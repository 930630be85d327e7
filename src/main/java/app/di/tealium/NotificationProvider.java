/*
 * Supplies a FormEventTracker built by TealiumModule.provideFormEventTracker from a
 * TealiumTracker. Nothing is cached here: each get() asks the tracker provider again and runs the
 * module method again.
 */
package app.di.tealium;

import tealium.forms.FormEventTracker;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationProvider implements Factory<FormEventTracker> {
    private final TealiumModule module;
    private final Provider<TealiumTracker> tealiumProvider;

    public NotificationProvider(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
    }

    public static NotificationProvider create(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        return new NotificationProvider(tealiumModule, provider);
    }

    public static FormEventTracker provide(TealiumModule tealiumModule, TealiumTracker tealiumTracker) {
        // The not-null check turns a null from the module into an immediate NullPointerException
        // at injection.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideFormEventTracker(tealiumTracker));
    }

    @Override // javax.inject.Provider
    public FormEventTracker get() {
        return provide(this.module, this.tealiumProvider.get());
    }
}
