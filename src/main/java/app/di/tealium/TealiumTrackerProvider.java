/*
 * Produces the TealiumTracker that several other factories in this package take as input, by
 * passing a Tealium instance and a LanguageUseCase to TealiumModule.provideTealiumWrapper. get()
 * resolves the Tealium first and the LanguageUseCase second, then delegates to the static provide.
 */
package app.di.tealium;

import com.tealium.library.Tealium;

import gr.fenvomex.vodafone.common.tealium.TealiumTracker;

import language.LanguageUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TealiumTrackerProvider implements Factory<TealiumTracker> {
    private final TealiumModule module;
    private final Provider<Tealium> tealiumProvider;
    /**
     * Holds the LanguageUseCase provider, not a clock; its value is the second argument to
     * provideTealiumWrapper.
     */
    private final Provider<LanguageUseCase> clockProvider;

    public TealiumTrackerProvider(TealiumModule tealiumModule, Provider<Tealium> provider, Provider<LanguageUseCase> provider2) {
        this.module = tealiumModule;
        this.tealiumProvider = provider;
        this.clockProvider = provider2;
    }

    public static TealiumTrackerProvider create(TealiumModule tealiumModule, Provider<Tealium> provider, Provider<LanguageUseCase> provider2) {
        return new TealiumTrackerProvider(tealiumModule, provider, provider2);
    }

    public static TealiumTracker provide(TealiumModule tealiumModule, Tealium tealium, LanguageUseCase languageUseCase) {
        // A null wrapper from the module triggers a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideTealiumWrapper(tealium, languageUseCase));
    }

    @Override // javax.inject.Provider
    public TealiumTracker get() {
        return provide(this.module, this.tealiumProvider.get(), this.clockProvider.get());
    }
}
