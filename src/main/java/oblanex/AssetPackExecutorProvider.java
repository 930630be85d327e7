/*
 * Supplies a single-thread executor whose thread is named by AssetPackThreadFactory and records it
 * in ExecutorRegistry.
 */
package oblanex;

import injection.ExecutorRegistry;
import injection.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AssetPackExecutorProvider implements Provider {
    @Override
    public final Object get() {
        // Each call to get builds and registers a separate executor, so callers that need one
        // shared executor must call this only once.
        ExecutorService executorService = Executors.newSingleThreadExecutor(AssetPackThreadFactory.INSTANCE);
        ExecutorRegistry.register(executorService);
        return executorService;
    }
}
