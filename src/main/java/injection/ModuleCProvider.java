/*
 * Supplies the TermsCache held by a ModuleComponents instance. Both get() and the static
 * provideFeatureC read module.termsCache(), and Dagger's checkNotNullFromProvides throws if that
 * returns null.
 */
package injection;

import terms.cache.TermsCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creator of {@link TermsCache} instances.
 *
 */
public final class ModuleCProvider implements Factory<TermsCache> {
    private final ModuleComponents module;

    public ModuleCProvider(ModuleComponents module) {
        this.module = module;
    }

    public static ModuleCProvider create(ModuleComponents module) {
        return new ModuleCProvider(module);
    }

    /**
     * This is static, so generated component code can get the value without creating a factory
     * instance.
     */
    public static TermsCache provideFeatureC(ModuleComponents module) {
        return Preconditions.checkNotNullFromProvides(module.termsCache());
    }

    @Override
    public TermsCache get() {
        // The module is asked again on each get(), so this class caches nothing itself.
        return provideFeatureC(module);
    }
}
