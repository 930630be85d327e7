/*
 * A Handler bound to a newly started HandlerThread; construction blocks until that thread's looper
 * is prepared, so the looper passed to the superclass constructor exists.
 */
package scheduling

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import java.util.concurrent.Semaphore

class ThreadHandler(threadName: String, threadPriority: Int) : Handler(startLooperThread(threadName, threadPriority)) {

    constructor(name: String) : this(name, Process.THREAD_PRIORITY_DEFAULT)

    companion object LooperFactory {

        private fun startLooperThread(name: String, priority: Int): Looper {
            val semaphore = Semaphore(0)
            val handlerThread = SignalingThread(semaphore, name, priority)

            handlerThread.start()

            // wait until the thread's looper is prepared
            semaphore.acquireUninterruptibly()

            return handlerThread.looper
        }

        private class SignalingThread(private val semaphore: Semaphore, name: String, priority: Int) : HandlerThread(name, priority) {

            override fun onLooperPrepared() {
                // Called on the new thread once its looper exists, releasing the constructor that
                // waits on the zero-permit semaphore.
                semaphore.release()
            }
        }
    }
}
