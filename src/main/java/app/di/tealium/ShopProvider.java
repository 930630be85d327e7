/*
 * Supplies an OffersTracker from TealiumModule.provideOffersTracker, giving it the TealiumTracker
 * resolved on every get().
 */
package app.di.tealium;

import app.offers.tracking.OffersTracker;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShopProvider implements Factory<OffersTracker> {
    private final TealiumModule module;
    private final Provider<TealiumTracker> tealiumProvider;

    public ShopProvider(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
    }

    /**
     * Construction only records the module and provider; the tracker is not requested until get().
     */
    public static ShopProvider create(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        return new ShopProvider(tealiumModule, provider);
    }

    public static OffersTracker provide(TealiumModule tealiumModule, TealiumTracker tealiumTracker) {
        // A null from provideOffersTracker fails here with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideOffersTracker(tealiumTracker));
    }

    @Override // javax.inject.Provider
    public OffersTracker get() {
        return provide(this.module, this.tealiumProvider.get());
    }
}
