package app.injection3;

import app.network.interceptors.TargetEnvironmentInterceptor;

import app.auth.scope.ScopeManager;

import f40.a_2;

import vn.e_2;
import vn.h_2;

/**
 * Builds the TargetEnvironmentInterceptor from ScopeManager. The DXL and no-auth client factories
 * take it as repository.
 */
public final class ProvidesRepositoryFactory implements e_2<TargetEnvironmentInterceptor> {
    private final OkHttpModule module;

    private final a_2<ScopeManager> dataSourceProvider;

    public ProvidesRepositoryFactory(OkHttpModule module, a_2<ScopeManager> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ProvidesRepositoryFactory create(OkHttpModule module, a_2<ScopeManager> dataSourceProvider) {
        return new ProvidesRepositoryFactory(module, dataSourceProvider);
    }

    /**
     * Static so the same construction can be used without a factory instance.
     */
    public static TargetEnvironmentInterceptor provideInstance(OkHttpModule module, ScopeManager dataSource) {
        return h_2.e(module.provideTargetEnvironmentInterceptor(dataSource));
    }

    @Override
    public TargetEnvironmentInterceptor get() {
        return provideInstance(module, dataSourceProvider.get());
    }
}
