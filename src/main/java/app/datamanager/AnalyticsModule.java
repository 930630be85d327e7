/*
 * Builds an AndroidDataManagerDxl from eight injected dependencies and serves as its Dagger
 * factory. The component calls create once with the eight providers. Each later get() pulls one
 * value from every provider and hands them, in constructor order, to the static provide, which
 * calls the AndroidDataManagerDxl constructor directly. This factory keeps no instance itself, so
 * whether get() returns a shared object depends on how the surrounding component scopes this
 * binding.
 */
package app.datamanager;

import app.network.api.DxlApi;

import app.auth.scope.ScopeManager;

import app.di.providers.BaseRepo;

import app.injection.prefs.SessionStore;

import app.injection.prefs.TimestampStore;

import app.settings.ProfileStorageManager;

import connectivity.ConnectivityChecker;

import kotlin.coroutines.CoroutineContext;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsModule implements Factory<AndroidDataManagerDxl> {
    private final Provider<DxlApi> cacheProvider;
    private final Provider<ScopeManager> networkProvider;
    private final Provider<ConnectivityChecker> storageProvider;
    private final Provider<CoroutineContext> clockProvider;
    private final Provider<ProfileStorageManager> sessionProvider;
    private final Provider<SessionStore> authProvider;
    private final Provider<TimestampStore> consentProvider;
    private final Provider<BaseRepo> configProvider;

    /**
     * Field names do not match the types they hold: cacheProvider holds DxlApi, clockProvider
     * holds CoroutineContext, and so on. Go by the parameter type when reordering,
     * because get() relies on this order.
     */
    public AnalyticsModule(Provider<DxlApi> provider, Provider<ScopeManager> provider2, Provider<ConnectivityChecker> provider3, Provider<CoroutineContext> provider4, Provider<ProfileStorageManager> provider5, Provider<SessionStore> provider6, Provider<TimestampStore> provider7, Provider<BaseRepo> provider8) {
        this.cacheProvider = provider;
        this.networkProvider = provider2;
        this.storageProvider = provider3;
        this.clockProvider = provider4;
        this.sessionProvider = provider5;
        this.authProvider = provider6;
        this.consentProvider = provider7;
        this.configProvider = provider8;
    }

    /**
     * The component uses this static entry point, which only forwards the same eight providers, in
     * the same order, to the constructor.
     */
    public static AnalyticsModule create(Provider<DxlApi> provider, Provider<ScopeManager> provider2, Provider<ConnectivityChecker> provider3, Provider<CoroutineContext> provider4, Provider<ProfileStorageManager> provider5, Provider<SessionStore> provider6, Provider<TimestampStore> provider7, Provider<BaseRepo> provider8) {
        return new AnalyticsModule(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Callable without a factory instance when the caller already holds the eight values. Unlike
     * the factories in app.di.tealium, it has no null check on the result, since a constructor
     * call cannot return null.
     */
    public static AndroidDataManagerDxl provide(DxlApi remoteApi, ScopeManager scopeManager, ConnectivityChecker connectivityChecker, CoroutineContext hybridTransactionViewModel, ProfileStorageManager profileStorageManager, SessionStore sessionStore, TimestampStore timestampStore, BaseRepo baseRepo) {
        return new AndroidDataManagerDxl(remoteApi, scopeManager, connectivityChecker, hybridTransactionViewModel, profileStorageManager, sessionStore, timestampStore, baseRepo);
    }

    @Override // javax.inject.Provider
    public AndroidDataManagerDxl get() {
        // Each provider's get() runs in argument order, DxlApi first and BaseRepo last, so any
        // side effects in those providers happen in that order on every call.
        return provide(this.cacheProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.clockProvider.get(), this.sessionProvider.get(), this.authProvider.get(), this.consentProvider.get(), this.configProvider.get());
    }
}
