package com.tm.ping

/** One ping run of a speed test, run on its own thread; cancel or stop ends it early. */
abstract class PingTask : Runnable {

    open fun stop() {}

    open fun cancel() {
        stop()
    }
}
