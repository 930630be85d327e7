/*
 * Supplies BundleAnalytics by passing a TealiumTracker to TealiumModule.provideBundleAnalytics.
 * get() resolves the tracker and delegates to the static provide, which the component can also
 * call directly with values it already holds.
 */
package app.di.tealium;

import analytics.BundleAnalytics;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HistoryProvider implements Factory<BundleAnalytics> {
    private final TealiumModule module;
    private final Provider<TealiumTracker> tealiumProvider;

    public HistoryProvider(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
    }

    public static HistoryProvider create(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        return new HistoryProvider(tealiumModule, provider);
    }

    public static BundleAnalytics provide(TealiumModule tealiumModule, TealiumTracker tealiumTracker) {
        // Throws a NullPointerException if provideBundleAnalytics returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideBundleAnalytics(tealiumTracker));
    }

    @Override // javax.inject.Provider
    public BundleAnalytics get() {
        return provide(this.module, this.tealiumProvider.get());
    }
}
