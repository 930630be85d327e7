package injection;

import terms.cache.TermsCache;
import vn.e_2;
import vn.h_2;

/**
 * A creator of {@link TermsCache} instances.
 *
 */
public final class ModuleCProvider implements e_2<TermsCache> {
    private final ModuleComponents module;

    public ModuleCProvider(ModuleComponents module) {
        this.module = module;
    }

    public static ModuleCProvider create(ModuleComponents module) {
        // The factory and the constructor both only store the module.
        return new ModuleCProvider(module);
    }

    public static TermsCache provideFeatureC(ModuleComponents module) {
        return h_2.e(module.termsCache());
    }

    @Override
    public TermsCache get() {
        // Each call goes back through the static provider, and no TermsCache is held by this
        // object.
        return provideFeatureC(module);
    }
}
