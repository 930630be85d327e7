/*
 * Supplies a SmartBannerTracker built by TealiumModule.provideSmartBannerTracker from a
 * TealiumTracker. get() resolves the tracker from its provider and delegates to the static
 * provide.
 */
package app.di.tealium;

import smartbanner.SmartBannerTracker;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardProvider implements Factory<SmartBannerTracker> {
    private final TealiumModule module;
    private final Provider<TealiumTracker> tealiumProvider;

    public RewardProvider(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
    }

    /**
     * Only stores the arguments; nothing is resolved until get() is called.
     */
    public static RewardProvider create(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        return new RewardProvider(tealiumModule, provider);
    }

    public static SmartBannerTracker provide(TealiumModule tealiumModule, TealiumTracker tealiumTracker) {
        // If the module method returns null, the check throws a NullPointerException instead of
        // returning it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideSmartBannerTracker(tealiumTracker));
    }

    @Override // javax.inject.Provider
    public SmartBannerTracker get() {
        return provide(this.module, this.tealiumProvider.get());
    }
}
