/*
 * Dagger factory that yields a LiquidUsageCalculator from AppModule.provideNavigator. The module
 * needs no inputs, so the factory holds only the module.
 */
package app.di4;

import app.liquid.usage.LiquidUsageCalculator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreRepositoryFactory implements Factory<LiquidUsageCalculator> {
    private final AppModule module;

    public CoreRepositoryFactory(AppModule module) {
        this.module = module;
    }

    public static CoreRepositoryFactory create(AppModule module) {
        return new CoreRepositoryFactory(module);
    }

    public static LiquidUsageCalculator provideCoreRepository(AppModule module) {
        // A null from provideNavigator makes checkNotNull throw a NullPointerException.
        return Preconditions.checkNotNull(module.provideNavigator());
    }

    @Override
    public LiquidUsageCalculator get() {
        return provideCoreRepository(module);
    }
}
