/*
 * Supplies the SearchCache held by a ModuleComponents instance. Both get() and the static
 * provideFeatureB read module.searchCache(), and Dagger's checkNotNullFromProvides throws if that
 * returns null.
 */
package injection;

import app.cache.search.SearchCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creator of {@link SearchCache} instances.
 *
 */
public final class ModuleBProvider implements Factory<SearchCache> {
    private final ModuleComponents module;

    public ModuleBProvider(ModuleComponents module) {
        this.module = module;
    }

    public static ModuleBProvider create(ModuleComponents module) {
        return new ModuleBProvider(module);
    }

    /**
     * This is static, so generated component code can get the value without creating a factory
     * instance.
     */
    public static SearchCache provideFeatureB(ModuleComponents module) {
        return Preconditions.checkNotNullFromProvides(module.searchCache());
    }

    @Override
    public SearchCache get() {
        // The module is asked again on each get(), so this class caches nothing itself.
        return provideFeatureB(module);
    }
}
