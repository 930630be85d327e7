/*
 * Supplies the ResponseCache held by a ModuleComponents instance. Both get() and the static
 * provideFeatureA read module.responseCache(), and Dagger's checkNotNullFromProvides throws if
 * that returns null.
 */
package injection;

import response.ResponseCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creator of {@link ResponseCache} instances.
 *
 */
public final class ModuleAProvider implements Factory<ResponseCache> {
    private final ModuleComponents module;

    public ModuleAProvider(ModuleComponents module) {
        this.module = module;
    }

    public static ModuleAProvider create(ModuleComponents module) {
        return new ModuleAProvider(module);
    }

    /**
     * This is static, so generated component code can get the value without creating a factory
     * instance.
     */
    public static ResponseCache provideFeatureA(ModuleComponents module) {
        return Preconditions.checkNotNullFromProvides(module.responseCache());
    }

    @Override
    public ResponseCache get() {
        // The module is asked again on each get(), so this class caches nothing itself.
        return provideFeatureA(module);
    }
}
