/*
 * A thread factory shared through one static instance that gives every thread the name
 * "AssetPackBackgroundExecutor".
 */
package oblanex;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
    public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

    private AssetPackThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets the same name, so threads from this factory cannot be told apart by
        // name.
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
