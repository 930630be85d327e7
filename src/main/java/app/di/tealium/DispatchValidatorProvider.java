/*
 * Supplies the Tealium DispatchValidator from TealiumModule.provideVisitorIdValidator, using a
 * ProfileStorageManager drawn from its provider on every get(). TealiumProvider takes a
 * DispatchValidator as one of its inputs and resolves it before building the Tealium instance.
 */
package app.di.tealium;

import com.tealium.library.DispatchValidator;

import app.settings.ProfileStorageManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DispatchValidatorProvider implements Factory<DispatchValidator> {
    private final TealiumModule module;
    private final Provider<ProfileStorageManager> sessionProvider;

    public DispatchValidatorProvider(TealiumModule tealiumModule, Provider<ProfileStorageManager> provider) {
        this.module = tealiumModule;
        this.sessionProvider = provider;
    }

    public static DispatchValidatorProvider create(TealiumModule tealiumModule, Provider<ProfileStorageManager> provider) {
        return new DispatchValidatorProvider(tealiumModule, provider);
    }

    public static DispatchValidator provide(TealiumModule tealiumModule, ProfileStorageManager profileStorageManager) {
        // A null result from the module is rejected with a NullPointerException rather than passed
        // on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideVisitorIdValidator(profileStorageManager));
    }

    @Override // javax.inject.Provider
    public DispatchValidator get() {
        return provide(this.module, this.sessionProvider.get());
    }
}
