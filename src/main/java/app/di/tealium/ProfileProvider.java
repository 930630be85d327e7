/*
 * Supplies a GiftingTracker through TealiumModule.provideGiftingTracker, feeding it the
 * TealiumTracker resolved on each get().
 */
package app.di.tealium;

import gifting.tracking.GiftingTracker;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileProvider implements Factory<GiftingTracker> {
    private final TealiumModule module;
    private final Provider<TealiumTracker> tealiumProvider;

    public ProfileProvider(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
    }

    public static ProfileProvider create(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        return new ProfileProvider(tealiumModule, provider);
    }

    public static GiftingTracker provide(TealiumModule tealiumModule, TealiumTracker tealiumTracker) {
        // Rejects a null result with a NullPointerException, so consumers of GiftingTracker never
        // receive null from this binding.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideGiftingTracker(tealiumTracker));
    }

    /**
     * Resolves the tracker first and then runs the module method; a failure in either step
     * propagates to the caller.
     */
    @Override // javax.inject.Provider
    public GiftingTracker get() {
        return provide(this.module, this.tealiumProvider.get());
    }
}
