package injection;

import app.cache.search.SearchCache;
import vn.e_2;
import vn.h_2;

/**
 * A creator of {@link SearchCache} instances.
 *
 */
public final class ModuleBProvider implements e_2<SearchCache> {
    private final ModuleComponents module;

    public ModuleBProvider(ModuleComponents module) {
        this.module = module;
    }

    public static ModuleBProvider create(ModuleComponents module) {
        // The factory and the constructor both only store the module.
        return new ModuleBProvider(module);
    }

    public static SearchCache provideFeatureB(ModuleComponents module) {
        return h_2.e(module.searchCache());
    }

    @Override
    public SearchCache get() {
        // Each call goes back through the static provider, and no SearchCache is held by this
        // object.
        return provideFeatureB(module);
    }
}
