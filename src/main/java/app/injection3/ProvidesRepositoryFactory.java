/*
 * Supplies the TargetEnvironmentInterceptor taken by the DXL and no-auth client factories, built
 * by module.provideTargetEnvironmentInterceptor from a ScopeManager. get() resolves
 * dataSourceProvider on each call and passes the ScopeManager to the static provideInstance, which
 * null-checks the result.
 */
package app.injection3;

import app.network.interceptors.TargetEnvironmentInterceptor;

import app.auth.scope.ScopeManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesRepositoryFactory implements Factory<TargetEnvironmentInterceptor> {
    private final OkHttpModule module;

    private final Provider<ScopeManager> dataSourceProvider;

    public ProvidesRepositoryFactory(OkHttpModule module, Provider<ScopeManager> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ProvidesRepositoryFactory create(OkHttpModule module, Provider<ScopeManager> dataSourceProvider) {
        return new ProvidesRepositoryFactory(module, dataSourceProvider);
    }

    public static TargetEnvironmentInterceptor provideInstance(OkHttpModule module, ScopeManager dataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideTargetEnvironmentInterceptor(dataSource));
    }

    @Override
    public TargetEnvironmentInterceptor get() {
        // A ScopeManager is fetched on every call; nothing is cached here.
        return provideInstance(module, dataSourceProvider.get());
    }
}
