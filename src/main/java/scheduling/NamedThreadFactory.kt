/*
 * Names each new thread with the given prefix and a running count from zero, such as "Worker #0",
 * then "Worker #1".
 */
package scheduling

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(
    name: String
) : ThreadFactory {

    private val prefix = name
    private val counter = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, prefix + " #" + counter.getAndIncrement())
    }
}
