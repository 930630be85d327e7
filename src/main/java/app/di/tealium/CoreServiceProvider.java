/*
 * Supplies an AnalyticsTracker for injection by passing a TealiumTracker to
 * TealiumModule.provideAnalyticsTracker; get() fetches the tracker from its provider and delegates
 * to the static provide.
 */
package app.di.tealium;

import app.analytics.tealium.AnalyticsTracker;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoreServiceProvider implements Factory<AnalyticsTracker> {
    private final TealiumModule module;
    private final Provider<TealiumTracker> tealiumProvider;

    public CoreServiceProvider(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
    }

    public static CoreServiceProvider create(TealiumModule tealiumModule, Provider<TealiumTracker> provider) {
        return new CoreServiceProvider(tealiumModule, provider);
    }

    public static AnalyticsTracker provide(TealiumModule tealiumModule, TealiumTracker tealiumTracker) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null tracker fails here at injection time rather than later at use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideAnalyticsTracker(tealiumTracker));
    }

    @Override // javax.inject.Provider
    public AnalyticsTracker get() {
        return provide(this.module, this.tealiumProvider.get());
    }
}
