/*
 * Dagger Factory for DataSource. get builds the instance through newInstance with one DataManager,
 * then passes it with a DataManager from a second provider to Injector.inject before returning it.
 * The two providers share a type but are stored apart, so they may resolve to different bindings.
 */
package app.injection;

import javax.inject.Provider;

import app.data.manager.DataManager;
import app.ui.base.Injector;

import dagger.internal.Factory;

public final class DataSourceProviderFactory implements Factory<DataSource> {
    private final Provider<DataManager> providerA;
    private final Provider<DataManager> providerB;

    public DataSourceProviderFactory(Provider<DataManager> dataManagerProvider, Provider<DataManager> injectedDataManagerProvider) {
        this.providerA = dataManagerProvider;
        this.providerB = injectedDataManagerProvider;
    }

    public static DataSourceProviderFactory create(Provider<DataManager> dataManagerProvider, Provider<DataManager> injectedDataManagerProvider) {
        return new DataSourceProviderFactory(dataManagerProvider, injectedDataManagerProvider);
    }

    /**
     * Constructs only; an instance made here skips the Injector.inject step that get adds.
     */
    public static DataSource newInstance(DataManager dataManager) {
        return new DataSource(dataManager);
    }

    @Override // inject.Provider
    public DataSource get() {
        DataSource instance = newInstance(this.providerA.get());
        // Injection follows construction, so values it sets are not there while the constructor
        // runs.
        Injector.inject(instance, this.providerB.get());
        return instance;
    }
}
