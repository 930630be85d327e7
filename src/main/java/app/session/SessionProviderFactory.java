/*
 * Dagger Factory for BillValidationState, with the same two steps as DataSourceProviderFactory. It
 * first constructs through newInstance with one DataManager, then calls Injector.inject with a
 * DataManager from a second provider.
 */
package app.session;

import javax.inject.Provider;

import app.data.manager.DataManager;
import app.ui.base.Injector;

import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory<BillValidationState> {
    /**
     * providerA feeds the constructor and providerB the member injection; both are DataManager
     * providers, so swapping them in create still compiles.
     */
    private final Provider<DataManager> providerA;
    private final Provider<DataManager> providerB;

    public SessionProviderFactory(Provider<DataManager> dataManagerProvider, Provider<DataManager> injectedDataManagerProvider) {
        this.providerA = dataManagerProvider;
        this.providerB = injectedDataManagerProvider;
    }

    public static SessionProviderFactory create(Provider<DataManager> dataManagerProvider, Provider<DataManager> injectedDataManagerProvider) {
        return new SessionProviderFactory(dataManagerProvider, injectedDataManagerProvider);
    }

    /**
     * Constructs only; callers using it directly do not get the Injector.inject step.
     */
    public static BillValidationState newInstance(DataManager dataManager) {
        return new BillValidationState(dataManager);
    }

    @Override // inject.Provider
    public BillValidationState get() {
        BillValidationState instance = newInstance(this.providerA.get());
        // Injection runs on the new instance before it is returned, so callers of get never
        // receive it uninjected.
        Injector.inject(instance, this.providerB.get());
        return instance;
    }
}
