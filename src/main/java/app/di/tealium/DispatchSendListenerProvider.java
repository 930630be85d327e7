/*
 * Supplies the Tealium DispatchSendListener by handing a ProfileStorageManager to
 * TealiumModule.provideVisitorIdSendListener. The module passed to create is reused on every
 * get(), while the ProfileStorageManager is fetched from its provider on each call.
 */
package app.di.tealium;

import com.tealium.internal.listeners.DispatchSendListener;

import app.settings.ProfileStorageManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DispatchSendListenerProvider implements Factory<DispatchSendListener> {
    private final TealiumModule module;
    private final Provider<ProfileStorageManager> sessionProvider;

    public DispatchSendListenerProvider(TealiumModule tealiumModule, Provider<ProfileStorageManager> provider) {
        this.module = tealiumModule;
        this.sessionProvider = provider;
    }

    public static DispatchSendListenerProvider create(TealiumModule tealiumModule, Provider<ProfileStorageManager> provider) {
        return new DispatchSendListenerProvider(tealiumModule, provider);
    }

    public static DispatchSendListener provide(TealiumModule tealiumModule, ProfileStorageManager profileStorageManager) {
        // A null from the module method raises a NullPointerException here instead of being
        // injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tealiumModule.provideVisitorIdSendListener(profileStorageManager));
    }

    @Override // javax.inject.Provider
    public DispatchSendListener get() {
        return provide(this.module, this.sessionProvider.get());
    }
}
