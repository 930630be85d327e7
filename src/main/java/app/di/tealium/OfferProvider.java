/*
 * Wraps TealiumModule.provideBralaRioListener so the dependency graph can inject a
 * BralaRioListener. get() fetches a TealiumTracker from its provider on each call and forwards it
 * together with the stored module.
 */
package app.di.tealium;

import app.bralario.BralaRioListener;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for BralaRioListener. TealiumModule.provideBralaRioListener does the
 * construction.
 */
public final class OfferProvider implements Factory<BralaRioListener> {
    /**
     * Held for the factory's lifetime and shared by every get() call, unlike the tracker, which is
     * resolved per call.
     */
    private final TealiumModule module;
    private final Provider<TealiumTracker> tealiumProvider;

    public OfferProvider(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
    }

    public static OfferProvider create(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        return new OfferProvider(tealiumModule, provider);
    }

    public static BralaRioListener provide(TealiumModule tealiumModule, TealiumTracker tealiumTracker) {
        // A null listener from the module ends in a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideBralaRioListener(tealiumTracker));
    }

    @Override // javax.inject.Provider
    public BralaRioListener get() {
        return provide(this.module, this.tealiumProvider.get());
    }
}
