/*
 * Supplies thread-pool executors through a swappable factory that starts as a built-in default.
 * The default builds fixed-size pools whose idle threads all expire, and wraps them so callers
 * cannot reconfigure them; the single-thread executor is a pool of size one.
 */
package util.executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutors
{
    private static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();
    /**
     * Volatile so a factory read by getExecutorFactory is seen consistently across threads.
     */
    private static volatile ExecutorFactory factory = TaskExecutors.defaultFactory;

    public static ExecutorFactory getExecutorFactory()
    {
        return factory;
    }

    private static class DefaultExecutorFactory implements ExecutorFactory
    {
        @SuppressLint("ThreadPoolCreation")
        public ExecutorService newPool(int poolSize, ThreadFactory threadFactory, ErrorHandler errorHandler)
        {
            // Core and maximum are both poolSize; with the unbounded LinkedBlockingQueue, extra
            // tasks queue instead of creating more threads.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                    poolSize, poolSize, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue(), threadFactory);
            // Lets even core threads exit after 60 idle seconds, so an unused pool can shrink to
            // zero threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides ThreadPoolExecutor setters, so callers cannot resize the pool.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }

        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, ErrorHandler errorHandler)
        {
            return newPool(1, threadFactory, errorHandler);
        }
    }
}
